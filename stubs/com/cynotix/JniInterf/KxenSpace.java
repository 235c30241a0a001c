// Stand-in for the engine's JNI binding: a data space that keeps its rows in memory, as fields.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;
import com.cynotix.Utils.StringUtilities;

import java.util.ArrayList;
import java.util.List;

public class KxenSpace extends com.cynotix.CommonInterf.KxenSpace {

	private KxenStore mStore;
	private String mName;
	private List<String[]> mRows = new ArrayList<String[]>();
	private char mWriteSeparator;
	private char mReadSeparator;
	private int mReadIndex;
	private KxenParameter mParameters = new KxenParameter(this);

	KxenSpace(KxenStore iStore, String iName) {
		super(iStore);
		mStore = iStore;
		mName = iName;
	}

	public void beginWrite(String iSeparator) {
		mRows.clear();
		beginAppend(iSeparator);
	}

	public void beginAppend(String iSeparator) {
		mWriteSeparator = iSeparator.charAt(0);
	}

	public void nextWrite(String iLine) {
		mRows.add(StringUtilities.split(iLine, mWriteSeparator));
	}

	public void writeLines(String[] iLines) {
		for (String lLine : iLines) {
			nextWrite(lLine);
		}
	}

	public void endWrite() {
	}

	public void beginRead(String iSeparator) {
		mReadSeparator = iSeparator.charAt(0);
		mReadIndex = 0;
	}

	public String nextRead() {
		return mReadIndex < mRows.size() ? StringUtilities.join(mRows.get(mReadIndex++), mReadSeparator) : null;
	}

	public String[] readLines(int iCount) {
		List<String> lLines = new ArrayList<String>();
		while (lLines.size() < iCount && mReadIndex < mRows.size()) {
			lLines.add(nextRead());
		}
		return lLines.toArray(new String[lLines.size()]);
	}

	public void endRead() {
	}

	public void saveConnector(String iConnectorType, String iConnectorName, String iDataSetName) {
		mStore.addConnector(iConnectorType, iConnectorName, mName, iDataSetName);
	}

	public void changeParameter(String iParameterPath, String iValue) { mParameters.setSubValue(iParameterPath, iValue); }
	public KxenParameter getParameter(String iParameterPath) { return mParameters.getSubParameter(iParameterPath); }
	public DataTable getParameterSubEntries(String iParameterPath, String[] iSubItems) { return getParameter(iParameterPath).getSubEntries(iSubItems); }

	protected void freeResources() {
		mRows.clear();
	}

	public void guessDescription() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void fillStatistics(int iChanges) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void readDescription(String iConnectorType, String iName, String iClassName, String iSpaceName, String iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveDescription(String iConnectorType, String iName, String iClassName, String iSpaceName, String iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveDescriptionInPool() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveVariableDescriptionInPool(String[] iVariableNames, boolean iDoBackup) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void removeVariableDescriptionFromPool(String[] iVariableNames) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String[] lsVariableDescriptionsInPool() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void addVariableDesc(String iName, String iRole, String iType, int iSize, int iPrecision, String iDateFormat, String iDTCompliantFormat, String iTOCompliantFormat) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void endDescription() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void startDescription() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveConnectorExt(String iConnectorType, String iConnectorName, String iDataSetName, String iDatabaseName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void stopRequest() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void validateParameter() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
