// Stand-in for the engine's JNI binding: the class factory of a plain engine that keeps all in memory.
// It reads its "-name value" arguments into its configuration and creates stand-in stores and models.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.DefaultDataTable;
import com.cynotix.CommonInterf.DefaultProfitCurve;
import com.cynotix.CommonInterf.KxenContainer;
import com.cynotix.CommonInterf.KxenContext;
import com.cynotix.CommonInterf.KxenExternalExecutable;
import com.cynotix.CommonInterf.KxenLogger;
import com.cynotix.CommonInterf.KxenTransform;
import com.cynotix.CommonInterf.ProfitCurveStatistics;
import com.cynotix.CommonInterf.Exception.KxenIllegalArgumentException;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;
import com.cynotix.Utils.StringUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class KxenClassFactory extends com.cynotix.CommonInterf.KxenClassFactory {

	private Map<String, String> mConfiguration = new HashMap<String, String>();
	private Set<String> mClassNames = new TreeSet<String>();

	public KxenClassFactory(String[] iArgv) {
		super(iArgv);
		for (int i = 0; i < iArgv.length; i += 2) {
			if (i + 1 == iArgv.length) {
				throw new KxenIllegalArgumentException("No value for " + iArgv[i]);
			}
			setConfiguration(iArgv[i].substring(1), iArgv[i + 1]);
		}
	}

	public KxenClassFactory(String[] iArgv, KxenContext iContext) {
		this(iArgv);
		iContext.userMessage("Engine started with " + StringUtilities.join(iArgv, ' '), "KxenClassFactory", KxenContext.KX_MSG_INFO);
	}

	public void setConfiguration(String iName, String iValue) {
		mConfiguration.put(iName, iValue);
	}

	public String getConfiguration(String iName) {
		return mConfiguration.get(iName);
	}

	public KxenStore createStore(String iVersion) {
		return new KxenStore(this);
	}

	public KxenModel createModel(String iGroup) {
		mClassNames.add(iGroup);
		return new KxenModel(this, iGroup);
	}

	// The class names given to createModel so far that start with iModelType
	private List<String> getClassNames(String iModelType) {
		List<String> lNames = new ArrayList<String>();
		for (String lName : mClassNames) {
			if (lName.startsWith(iModelType)) {
				lNames.add(lName);
			}
		}
		return lNames;
	}

	public int getClassInfoCount(String iModelType) {
		return getClassNames(iModelType).size();
	}

	public ClassInformation getClassInfo(String iModelType, int iIndex) {
		return new ClassInformation(getClassNames(iModelType).get(iIndex), iModelType);
	}

	// An identity model
	public String runSimulationModel(String iModelSpecification, String iFieldSeparator, String iInputs, String iOutputs) {
		return iInputs;
	}

	// The random model's curve, a point a variable statistic, and the statistics' texts as indicators
	public ProfitCurveStatistics computeProfitCurveStatistics(VariableStatistics[] iVariableStatistics, TargetStatistics[] iTargetStatistics,
			String iClassName, int iVersion, KxenProtocol.KxenCurveTag iTagCurve, boolean iNormalize, String iOptions) {
		String[][] lTexts = {
				{convertStatisticsToInternalString(iVariableStatistics)},
				{convertStatisticsToInternalString(iTargetStatistics)}};
		DataTable lIndicators = new DefaultDataTable(new String[] {"VariableStatistics", "TargetStatistics"}, new String[] {"Text"}, lTexts);
		String lCurve = KxenProtocol.getRandomCurve(iClassName, iVariableStatistics.length, iVariableStatistics[0].getDataSetName());
		return new ProfitCurveStatistics(new DefaultProfitCurve(lCurve), lIndicators);
	}

	public void deleteInstance(com.cynotix.CommonInterf.KxenModel iObject) { iObject.release(); }
	public void deleteInstance(com.cynotix.CommonInterf.KxenParameter iObject) { iObject.release(); }
	public void deleteInstance(com.cynotix.CommonInterf.KxenProtocol iObject) { iObject.release(); }
	public void deleteInstance(KxenExternalExecutable iObject) { iObject.release(); }
	public void deleteInstance(KxenTransform iObject) { iObject.release(); }
	public void deleteInstance(com.cynotix.CommonInterf.KxenSpace iObject) { iObject.release(); }
	public void deleteInstance(com.cynotix.CommonInterf.KxenStore iObject) { iObject.release(); }
	public void deleteInstance(KxenContainer iObject) { iObject.release(); }

	protected void freeResources() {
	}

	public String errorMessage(int iErrorCode, String iInfo) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setExternalLogger(KxenLogger iExternalLogger, String iMode, int iMaxErrorCount) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenParameter getSimulationModelParameter(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenExternalExecutable createExternalExecutable() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
