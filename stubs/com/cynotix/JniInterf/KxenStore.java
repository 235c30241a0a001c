// Stand-in for the engine's JNI binding: a store held in memory, with its sub stores, models and connectors.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.KxenContainer;
import com.cynotix.CommonInterf.KxenContext;
import com.cynotix.CommonInterf.KxenObject;
import com.cynotix.CommonInterf.Message;
import com.cynotix.CommonInterf.ProductInformation;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;
import com.cynotix.Utils.StringUtilities;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KxenStore extends com.cynotix.CommonInterf.KxenStore {

	private static final int CONNECTOR_FIELD_COUNT = 8;

	private List<String> mSubStores = new ArrayList<String>();
	private List<ModelDescription> mModels = new ArrayList<ModelDescription>();
	// Each connector as type, name, class name, class version, space name, version, date, comment
	private List<String[]> mConnectors = new ArrayList<String[]>();
	private KxenParameter mParameters = new KxenParameter(this);

	KxenStore(KxenObject iParent) {
		super(iParent);
	}

	public void createSubStore(String iSubStoreName) {
		mSubStores.add(iSubStoreName);
	}

	public SubStore[] lsStores(String iPrefix) {
		List<SubStore> lStores = new ArrayList<SubStore>();
		for (String lFullName : mSubStores) {
			if (lFullName.startsWith(iPrefix)) {
				lStores.add(new SubStore(lFullName.substring(lFullName.lastIndexOf('/') + 1), lFullName));
			}
		}
		return lStores.toArray(new SubStore[lStores.size()]);
	}

	public KxenSpace newSpace(String iSpaceName) {
		return new KxenSpace(this, iSpaceName);
	}

	// Records a model saved into this store, a version after the last of that name
	void saveModel(String iName, String iClassName, String iComment) {
		int lVersion = 1;
		for (ModelDescription lModel : mModels) {
			if (lModel.getName().equals(iName)) {
				lVersion = lModel.getVersion() + 1;
			}
		}
		mModels.add(new ModelDescription(iName, iClassName, 1, iName, lVersion, LocalDate.now().toString(), iComment, ""));
	}

	public int lsModelDCount() {
		return mModels.size();
	}

	public ModelDescription lsModelDGet(int iIndex) {
		return mModels.get(iIndex);
	}

	void addConnector(String iConnectorType, String iConnectorName, String iClassName, String iSpaceName) {
		mConnectors.add(new String[] {iConnectorType, iConnectorName, iClassName, "1", iSpaceName, "1", LocalDate.now().toString(), ""});
	}

	public ConnectorDescription[] getTypedConnectorList(String[] iConnectorTypeFilters) {
		String[] lTexts = new String[CONNECTOR_FIELD_COUNT];
		for (int i = 0; i < CONNECTOR_FIELD_COUNT; i++) {
			List<String> lColumn = new ArrayList<String>();
			for (String[] lConnector : mConnectors) {
				if (Arrays.asList(iConnectorTypeFilters).contains(lConnector[0])) {
					lColumn.add(lConnector[i]);
				}
			}
			lTexts[i] = StringUtilities.join(lColumn.toArray(new String[lColumn.size()]), '\n');
		}
		return formatGetTypedConnectorListResults(lTexts[0], lTexts[1], lTexts[2], lTexts[3], lTexts[4], lTexts[5], lTexts[6], lTexts[7]);
	}

	public void changeParameter(String iParameterPath, String iValue) { mParameters.setSubValue(iParameterPath, iValue); }
	public KxenParameter getParameter(String iParameterPath) { return mParameters.getSubParameter(iParameterPath); }
	public DataTable getParameterSubEntries(String iParameterPath, String[] iSubItems) { return getParameter(iParameterPath).getSubEntries(iSubItems); }

	protected void freeResources() {
		mSubStores.clear();
		mModels.clear();
		mConnectors.clear();
	}

	public void setDefaultUserPassword(String iUserName, String iPassword) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void resetDefaultUserPassword() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void validateParameter() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setName(String iStoreName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getName() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void openStore(String iRepositoryName, String iLoginName, String iPasswordName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void closeStore() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsCount(String iPrefix) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public SubStore lsGet(String iPrefix, int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsSpaceCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String lsSpaceGet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String[] lsSpaces() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean hasSpace(String iSpaceName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void eraseModelD(String iModelName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getLastModelVersion(String iModelName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int getLastContainerVersion(String iContainerName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void dropStore(String iStoreName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void stopRequest() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenModel restoreModelD(String iModelName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenModel restoreLastModelD(String iModelName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void loadAdditionnalConfig(String iFilename) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public ProductInformation getInfo() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace newVersionedSpace(String iSpaceName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace newAnalyticalDataSetSpace(String iAnalyticalDataSetName, String iDatasetName, int iCount, String iFirstName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void dropSpace(String iSpaceNamePattern) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void associateConnectorStore(String iConnectorPattern, String iSpacePattern, String iConnectorNameContains, String iConnectorNameBeginsWith, String iStoreNamePattern) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsTypedConnectorCount(String iConnectorTypePattern) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsConnectorCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public ConnectorDescription lsTypedConnectorGet(String iConnectorTypePattern, int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public ConnectorDescription lsConnectorGet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void eraseTypedConnector(String iConnectorTypePattern, String iConnectorName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void eraseConnector(String iConnectorName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String[] lsConnectorNames() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace restoreTypedConnector(String iConnectorTypePattern, String iConnectorName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenSpace restoreConnector(String iName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenContainer createContainer(String iContainerName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsContainerCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public ContainerDescription lsContainerGet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void eraseContainer(String iContainerName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenContainer restoreContainer(String iContainerName, int iVersion) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenContainer restoreLastContainer(String iContainerName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setContext(KxenContext iContext, String iLanguage, int iLevel, boolean iShowAll) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setContextInfo(String iInfo, int iLevel) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setBusyInfo(boolean iBusy, int iFirst, int iSecond) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public Message getMessage(int iLevel, String iLanguage) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void processMessages() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
