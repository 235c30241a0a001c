// Stand-in for the engine's JNI binding: a model that has learnt nothing and simulates as the identity.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.KxenContext;
import com.cynotix.CommonInterf.KxenModeTag;
import com.cynotix.CommonInterf.KxenObject;
import com.cynotix.CommonInterf.KxenTransform;
import com.cynotix.CommonInterf.Message;
import com.cynotix.CommonInterf.ProductInformation;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KxenModel extends com.cynotix.CommonInterf.KxenModel {

	private String mClassName;
	private List<KxenStore> mStores = new ArrayList<KxenStore>();
	private Map<String, KxenProtocol> mProtocols = new HashMap<String, KxenProtocol>();
	private KxenParameter mParameters = new KxenParameter(this);

	KxenModel(KxenObject iParent, String iClassName) {
		super(iParent);
		mClassName = iClassName;
	}

	public String getClassName() {
		return mClassName;
	}

	public String runLineSimulation(String iSeparator, String iInputs, String iOutputs) {
		return iInputs;
	}

	public KxenProtocol getProtocolFromName(String iName) {
		return mProtocols.computeIfAbsent(iName, lName -> new KxenProtocol(this));
	}

	public int openNewStore(String iVersion, String iName, String iType, String iLocation) {
		mStores.add(new KxenStore(this));
		return mStores.size() - 1;
	}

	public KxenStore getStore(int iIndex) {
		return mStores.get(iIndex);
	}

	// Saves into the store opened last
	public void saveModel(int iFlag, String iName, String iInfo) {
		mStores.get(mStores.size() - 1).saveModel(iName, mClassName, iInfo);
	}

	public void changeParameter(String iParameterPath, String iValue) { mParameters.setSubValue(iParameterPath, iValue); }
	public KxenParameter getParameter(String iParameterPath) { return mParameters.getSubParameter(iParameterPath); }
	public DataTable getParameterSubEntries(String iParameterPath, String[] iSubItems) { return getParameter(iParameterPath).getSubEntries(iSubItems); }

	protected void freeResources() {
		mStores.clear();
		mProtocols.clear();
	}

	public void setName(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getName() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getClassVersion() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getVersion() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getDate() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getStoreCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void newDataSet(String iDescription, String iName, int iType) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void newVersionedDataSet(String iDescription, String iName, int iType, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void newAnalyticalDataSet(String iDescription, String iName, int iType, String iVersion, int iDate, int iDateType) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void readSpaceDescription(String iVersion, String iName, int iType) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void guessSpaceDescription(String iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void fillSpaceStatistics(String iStat, int iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveSpaceDescription(String iName, String iFormat, int iType) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getDataSetCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace getDataSetFromName(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace getDataSet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getDataSetName(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void insertTransformInProtocol(String iName, String iTuple, int iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int pushTransformInProtocol(String iInfo, String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void addTransformInProtocol(String iInfo, String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void popTransformFromProtocol(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getProtocolCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getProtocolName(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getTransformCountInProtocol(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenTransform getTransformInProtocol(String iName, int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void checkMode(KxenModeTag iFlag) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void postCheck(KxenModeTag iFlag) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void postMode(KxenModeTag iFlag, int iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void sendMode(KxenModeTag iFlag, int iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean stopRequest() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean isRunning() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean isChecked() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean isReady() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void forgetTransform(String iName, int iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveModelExt(int iFlag, String iName, String iInfo, String iFormat) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void saveModelClass(int iFlag, String iName, String iInfo, String iClass) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void commitModel(int iFlag, String iList) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setSimulationValue(String iName, String iSize) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void clearSimulationValue(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void runSimulation() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getSimulationOutput(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getPossibleDataSetCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getPossibleDataSet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public ProductInformation getInfo() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void generateCode(String iName, String iFormat, String iInfo) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void generateCode2(String iName, String iDescription, String iFormat, String iInfo, String iVersion, String iTag) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public Estimate getEstimate(String iTag) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String serialize() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void deserialize(String iData) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String serializeWithFormat(String iFormat, boolean iLittleEndian, String iTag) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void validateParameter() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setContext(KxenContext iContext, String iLanguage, int iLevel, boolean iShowAll) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setContextInfo(String iInfo, int iLevel) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setBusyInfo(boolean iBusy, int iFirst, int iSecond) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public Message getMessage(int iLevel, String iLanguage) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void processMessages() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
