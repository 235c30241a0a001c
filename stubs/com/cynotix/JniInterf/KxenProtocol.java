// Stand-in for the engine's JNI binding: a protocol of a model that has learnt nothing.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.KxenObject;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

public class KxenProtocol extends com.cynotix.CommonInterf.KxenProtocol {

	private KxenParameter mParameters = new KxenParameter(this);

	KxenProtocol(KxenObject iParent) {
		super(iParent);
	}

	// The random model's curve: a header, then iPointCount + 1 points where the value is the frequency
	static String getRandomCurve(String iVarName, int iPointCount, String iDatasetName) {
		StringBuilder lCurve = new StringBuilder(iPointCount + "\t" + iVarName + "\t" + iDatasetName);
		for (int i = 0; i <= iPointCount; i++) {
			double lRatio = (double) i / iPointCount;
			lCurve.append("\n" + i + "\t" + lRatio + "\t" + lRatio);
		}
		return lCurve.toString();
	}

	public String getProfitCurve2(String iVarName, String iTargetVarName, String iTargetKeyName, int iPointCount,
			KxenCurveTag iCurveType, String iDatasetName, boolean iBasedOnFrequency, boolean iUsingWeight, boolean iUsingGroups) {
		return getRandomCurve(iVarName, iPointCount, iDatasetName);
	}

	public void changeParameter(String iParameterPath, String iValue) { mParameters.setSubValue(iParameterPath, iValue); }
	public KxenParameter getParameter(String iParameterPath) { return mParameters.getSubParameter(iParameterPath); }
	public DataTable getParameterSubEntries(String iParameterPath, String[] iSubItems) { return getParameter(iParameterPath).getSubEntries(iSubItems); }

	protected void freeResources() {
	}

	public void validateParameter() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
