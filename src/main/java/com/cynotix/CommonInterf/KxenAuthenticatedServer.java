/*
 * Defines the abstract contract of an authentication server, plus a reflective factory that builds
 * a concrete implementation from a class name. The factory loads the class, looks up a public
 * constructor taking a single String[] and passes the caller's arguments straight through. The
 * default entry point uses the class name held in the constant. The nested classes are immutable
 * result holders for the loop-style login, the server discussion and the start of a password
 * change, and the abstract methods cover login, connecting, reconnecting, listing connections and
 * models, info queries, logoff and release.
 */
package com.cynotix.CommonInterf;

import com.cynotix.Log.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class KxenAuthenticatedServer
{
  /**
   * Class loaded by getAuthenticatedServer; it must be on the classpath, extend this type and
   * expose a public String[] constructor, or the factory fails.
   */
  static public final String KX_CORBA_AUTHENTSERVER_CLASSNAME = "com.cynotix.AuthentInterf.KxenAuthenticatedServer";

  // =======================================================================
  //
  // Authenticate Loop Return class
  //
  // =======================================================================
  /**
   * This class is used to handle the return value for the {@link #authenticateLoop} method
   */
  static public class AuthenticateLoopResult
  {
    private String mOutput;
    private String mAuthenticationToken;

    /**
     * Constructs a new AuthenticateLoopResult with data
     */
    public AuthenticateLoopResult(String iOutput, String iAuthenticationToken)
    {
      mOutput = iOutput;
      mAuthenticationToken = iAuthenticationToken;
    }

    /**
     * Returns the output input part
     * 
     * @return the output input part
     */
    public String getOutput()
    {
      return mOutput;
    }

    /**
     * Returns the authentication token (can be null if the authentication failed)
     * 
     * @return the authentication token (can be null if the authentication failed)
     */
    public String getAuthenticationToken()
    {
      return mAuthenticationToken;
    }
  }

  // =======================================================================
  //
  // serverDiscussion return class
  //
  // =======================================================================
  static public class InformationDiscussionContainer
  {
    /**
     * Finished and failed are stored as independent flags, so callers must test both; nothing here
     * links the error message or format to either flag.
     */
    private String mOutput;
    private boolean mIsFinished;
    private boolean mConversationFailed;
    private String mErrorMessage;
    private String mFormat;

    /**
     * Stores all five values as given; there are no setters, so each instance is fixed once built.
     */
    public InformationDiscussionContainer(String iOutput, boolean iIsFinished, boolean iConversationFailed,
        String iErrorMessage, String iFormat)
    {
      mOutput = iOutput;
      mIsFinished = iIsFinished;
      mConversationFailed = iConversationFailed;
      mErrorMessage = iErrorMessage;
      mFormat = iFormat;
    }

    public String getOutput()
    {
      return mOutput;
    }

    public boolean isFinished()
    {
      return mIsFinished;
    }

    public boolean hasFailed()
    {
      return mConversationFailed;
    }

    public String getErrorMessage()
    {
      return mErrorMessage;
    }

    public String getFormat()
    {
      return mFormat;
    }
  }

  // =======================================================================
  //
  // startChangePwd return class
  //
  // =======================================================================
  static public class StartChangePasswordResult
  {

    /**
     * Both values are set once in the constructor and only read afterwards.
     */
    private int mToken;
    private boolean mServerIsLeader;

    public StartChangePasswordResult(int iToken, boolean iServerIsLeader)
    {
      mToken = iToken;
      mServerIsLeader = iServerIsLeader;
    }

    public int getToken()
    {
      return mToken;
    }

    public boolean isServerLeader()
    {
      return mServerIsLeader;
    }

  }

  // activation serveur via Factory methods ========================
  /**
   * This is the server's-server factory
   * 
   * @param iArgv its arguments
   * @return the AuthenticatedServer
   * @throws KxenClassFactory.DynamicMethodException something went wrong
   */
  public static KxenAuthenticatedServer getAuthenticatedServerByClassName(String iClassName, String[] iArgv)
      throws KxenClassFactory.DynamicMethodException, InvocationTargetException
  {
    // Arguments are logged with one debug call each, before any class loading, so they appear even
    // when the lookup fails; a null iArgv throws NullPointerException here.
    Log.debug("KxenAuthenticatedServer.getAuthenticatedServerByClassName", "Factory Args = ");
    for (int i = 0; i < iArgv.length; i++)
    {
      Log.debug("KxenAuthenticatedServer.getAuthenticatedServerByClassName", iArgv[i] + " ");
    }
    try
    {
      Class lClass = Class.forName(iClassName);
      // The array is wrapped in an Object[] so that newInstance receives it as the one String[]
      // parameter rather than spreading its elements as separate arguments.
      Class lConstructorArguments[] = { String[].class };
      Constructor lConstructor = lClass.getConstructor(lConstructorArguments);
      Object lArguments[] = { iArgv };
      // The cast throws ClassCastException, which none of the handlers below catch, if the loaded
      // class does not extend this type.
      return (KxenAuthenticatedServer) lConstructor.newInstance(lArguments);
    }
    catch (InvocationTargetException lException)
    {
      // Rebuilds the exception so that the message of the exception thrown inside the constructor
      // becomes this exception's message, while keeping that inner exception as the target.
      throw new InvocationTargetException(lException.getTargetException(), lException.getTargetException()
          .getMessage());
    }
    catch (ClassNotFoundException e)
    {
      // Each reflective lookup or instantiation failure, including a class missing at link time,
      // is reported as one DynamicMethodException wrapping the cause.
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (SecurityException e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (NoSuchMethodException e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (IllegalArgumentException e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (InstantiationException e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
    catch (NoClassDefFoundError e)
    {
      throw new KxenClassFactory.DynamicMethodException(e);
    }
  }

  /**
   * This is the server activator factory
   * 
   * @param iArgv its arguments
   * @return the AuthenticatedServer
   * @throws KxenClassFactory.DynamicMethodException something went wrong
   */
  public static KxenAuthenticatedServer getAuthenticatedServer(String[] iArgv)
      throws KxenClassFactory.DynamicMethodException, InvocationTargetException
  {
    // Identical to the by-name factory, with the class name taken from the constant.
    return getAuthenticatedServerByClassName(KX_CORBA_AUTHENTSERVER_CLASSNAME, iArgv);
  }

  // ===========================ABSTRACT========================================
  public abstract String authenticate(String iLogin, String iPassword);

  public abstract int startAuthenticateLoop();

  /**
   * Both the loop and the server discussion take an int id, which startAuthenticateLoop also
   * returns; the result pairs output text with a token that is null when authentication failed.
   */
  public abstract AuthenticateLoopResult authenticateLoop(int iId, String iInput);

  public abstract KxenConnection connect(String iVecteurHex);

  public abstract KxenConnection.ModelDescription[] listConnectionModelsDesc(String iId, String iKey);

  public abstract ConnectionDescription[] listConnectionsDesc(String iCurrentAuthenticationKey);

  /**
   * Takes the same kind of hex string as connect, plus an authentication key.
   */
  public abstract KxenConnection reconnect(String iVecteurHex, String iAuthenticationKey);

  public abstract InformationDiscussionContainer serverDiscussion(int iId, String iReplyString);

  public abstract StartChangePasswordResult startChangePwd(String iClientEncoding, String iServerEncoding);

  public abstract String getInfo(String iInfoKey);

  public abstract String getDate();

  /**
   * logoff names a single id, while release takes no argument and so acts on this server object as
   * a whole.
   */
  public abstract void logoff(String iId);

  public abstract void release();

}
