// Stand-in for the authenticated server, a sign-in host these machines lack: it answers what its
// "-key value" arguments say, and refuses everything else.
package com.cynotix.AuthentInterf;

import com.cynotix.CommonInterf.ConnectionDescription;
import com.cynotix.CommonInterf.KxenConnection;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

public class KxenAuthenticatedServer extends com.cynotix.CommonInterf.KxenAuthenticatedServer {

	private String[] mArgv;

	public KxenAuthenticatedServer(String[] iArgv) {
		mArgv = iArgv;
	}

	// The value of "-iInfoKey value" in its arguments
	public String getInfo(String iInfoKey) {
		for (int i = 0; i + 1 < mArgv.length; i++) {
			if (mArgv[i].equals("-" + iInfoKey)) {
				return mArgv[i + 1];
			}
		}
		return null;
	}

	public String authenticate(String iLogin, String iPassword) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public int startAuthenticateLoop() { throw new KxenRuntimeException("Not in the stand-in server"); }
	public AuthenticateLoopResult authenticateLoop(int iId, String iInput) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public KxenConnection connect(String iVecteurHex) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public KxenConnection.ModelDescription[] listConnectionModelsDesc(String iId, String iKey) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public ConnectionDescription[] listConnectionsDesc(String iCurrentAuthenticationKey) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public KxenConnection reconnect(String iVecteurHex, String iAuthenticationKey) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public InformationDiscussionContainer serverDiscussion(int iId, String iReplyString) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public StartChangePasswordResult startChangePwd(String iClientEncoding, String iServerEncoding) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public String getDate() { throw new KxenRuntimeException("Not in the stand-in server"); }
	public void logoff(String iId) { throw new KxenRuntimeException("Not in the stand-in server"); }
	public void release() { throw new KxenRuntimeException("Not in the stand-in server"); }
}
