/*
 * Abstract model handle. Data sets and space descriptions are attached, transforms are arranged in
 * named protocols, and mode tags drive the check, send and post steps, alongside saving, code
 * generation, simulation and string serialization. The concrete class supplies every abstract
 * operation. This class adds only the tab-based runLineSimulation overload, the
 * getParameterSubEntries shortcuts, the Estimate holder and an in-memory needs-saving flag.
 */
package com.cynotix.CommonInterf;

import com.cynotix.CommonInterf.Exception.KxenAbortException;
import com.cynotix.Utils.StringUtilities;

public abstract class KxenModel extends KxenObject implements WithParameter, WithContext {
	protected KxenModel(KxenObject iParent) { super(iParent); }
	
	public abstract void setName(String iName);
	public abstract String getName();

	public abstract String getClassName();
	public abstract String getClassVersion();
	public abstract int getVersion();
	public abstract String getDate();

	public abstract int openNewStore(String iVersion, String iName, String iType, String iLocation);

	public abstract int getStoreCount();
	public abstract KxenStore getStore(int iIndice);

	public abstract void newDataSet(String iDescription, String iName, int iType);
	public abstract void newVersionedDataSet(String iDescription, String iName, int iType, int iVersion);
	public abstract void newAnalyticalDataSet(String iDescription, String iName, int iType, String iVersion, int iDate, int iDateType);

	public abstract void readSpaceDescription(String iVersion, String iName, int iType);
	public abstract void guessSpaceDescription(String iVersion);
	public abstract void fillSpaceStatistics(String iStat, int iSize);
	public abstract void saveSpaceDescription(String iName, String iFormat, int iType);

	public abstract int getDataSetCount();
	public abstract KxenSpace getDataSetFromName(String iName);
	public abstract KxenSpace getDataSet(int iIndice);
	public abstract String getDataSetName(int iIndice);
	
	public abstract void insertTransformInProtocol(String iName, String iTuple, int iSize);
	public abstract int pushTransformInProtocol(String iInfo, String iName);
	public abstract void addTransformInProtocol(String iInfo, String iName);
	public abstract void popTransformFromProtocol(String iName);
	public abstract int getProtocolCount();
	public abstract String getProtocolName(int iIndice);
	public abstract KxenProtocol getProtocolFromName(String iName);
	public abstract int getTransformCountInProtocol(String iName);
	public abstract KxenTransform getTransformInProtocol(String iName, int iIndice);

	/**
	 * Each of these takes a KxenModeTag; only sendMode declares the checked KxenAbortException, so
	 * callers must handle it there.
	 */
	public abstract void checkMode(KxenModeTag iFlag);
	public abstract void postCheck(KxenModeTag iFlag);
	public abstract void postMode(KxenModeTag iFlag, int iSize);
	public abstract void sendMode(KxenModeTag iFlag, int iSize) throws KxenAbortException;
	
	public abstract boolean stopRequest();
	public abstract boolean isRunning();
	public abstract boolean isChecked();
	public abstract boolean isReady();
	
	public abstract void forgetTransform(String iName, int iSize);

	public abstract void saveModel(int iFlag, String iName, String iInfo);
	public abstract void saveModelExt(int iFlag, String iName, String iInfo, String iFormat);
	public abstract void saveModelClass(int iFlag, String iName, String iInfo, String iClass);
	public abstract void commitModel(int iFlag, String iList);

	public abstract void setSimulationValue(String iName, String iSize);
	public abstract void clearSimulationValue(String iName);
	public abstract void runSimulation();
	public abstract String getSimulationOutput(String iName);
	
	/**
	 * The separator travels as a string; the final array overload below always passes a single
	 * tab.
	 */
	public abstract String runLineSimulation(String iSeparator, String iInputs, String iOutputs);
	
	/**
	 * Final, so the tab convention cannot be overridden. Inputs and outputs are joined with a tab,
	 * the tab is sent as a one-character string through String.valueOf, and the returned line is
	 * split on that same tab into the result array.
	 */
	public final String[] runLineSimulation(String[] iInputs, String[] iOutputs) {		
		
		char lSeparator = '\t';		
		String lInputs = StringUtilities.join(iInputs, lSeparator);
		String lOutputs = StringUtilities.join(iOutputs, lSeparator);
		
		String lResult;  
		
		lResult = runLineSimulation(String.valueOf(lSeparator), lInputs, lOutputs);
		
		return StringUtilities.split(lResult, lSeparator);			
	}
	
	public abstract int getPossibleDataSetCount();
	public abstract String getPossibleDataSet(int iIndice);
	public abstract ProductInformation getInfo();
	public abstract void generateCode(String iName, String iFormat, String iInfo);
	public abstract void generateCode2(String iName, String iDescription, String iFormat, String iInfo, String iVersion, String iTag);
	public abstract Estimate getEstimate(String iTag);
	public abstract String serialize();
	public abstract void deserialize(String iData);
	public abstract String serializeWithFormat(String iFormat, boolean iLittleEndian, String iTag);

	/**
	 * Immutable pair of an integer value and extra information text, returned by getEstimate for a
	 * tag.
	 */
	public static class Estimate {
		private int mValue;
		private String mInformation;

		public Estimate(int iValue, String iAdditionnalInfo) {
			this.mValue= iValue;
			this.mInformation = iAdditionnalInfo;
		}
		public String getInformation() { return mInformation; }
		public int getValue() { return mValue; }
	}	

	public abstract void changeParameter(String iParamPath, String iValue);
	public abstract KxenParameter getParameter(String iParameterPath);		
	public abstract void validateParameter();	
	
	/**
	 * Final shortcuts: no sub-item becomes an empty String[] and one sub-item becomes a
	 * one-element array, both passed to the String[] overload.
	 */
	public final DataTable getParameterSubEntries(String iParamPath) {
		return(getParameterSubEntries(iParamPath, new String[0]));
	}		
	public final DataTable getParameterSubEntries(String iParamPath, String iSubItem) {
		final String[] lArgs = {iSubItem};
		return(getParameterSubEntries(iParamPath, lArgs));
	}
	
	/**
	 * Plain flag that starts false and changes only through setNeedToBeSaved. Nothing in this
	 * class sets it when the model is modified or saved, so callers are responsible for keeping it
	 * current.
	 */
	private boolean mNeedToBeSaved = false;
	
	public void setNeedToBeSaved(boolean iNeedToBeSaved)
	{
		mNeedToBeSaved = iNeedToBeSaved;
	}
	
	public boolean getNeedToBeSaved()
	{
		return mNeedToBeSaved;
	}
}
