/*
 * Abstract protocol object in the KxenObject tree that exposes a global parameter tree and
 * profit-curve computation. Curve types are passed as KxenCurveTag constants, whose integer codes
 * are available through value(). getProfitCurve turns the string result of getProfitCurve2 into a
 * DefaultProfitCurve. The getParameterSubEntries overloads funnel into the String[] form inherited
 * from WithParameter.
 */
package com.cynotix.CommonInterf;

public abstract class KxenProtocol extends KxenObject implements WithParameter {

	protected KxenProtocol(KxenObject iParent) {
		super(iParent);
	}

	/**
	 * Returns the curve as a raw string; getProfitCurve wraps this same result into an object.
	 */
	public abstract String getProfitCurve2(String iVarName,
			String iTargetVarName, String iTargetKeyName, int iPointCount,
			KxenCurveTag iCurveType, String iDatasetName,
			boolean iBasedOnFrequency, boolean iUsingWeight, boolean iUsingGroups);

	/**
	 * Type-safe enumeration of curve kinds. The constructor is private, so the sixteen public
	 * constants are the only instances and comparing them with == is reliable.
	 */
	public static class KxenCurveTag {

		private final static int KXEN_NORMAL_PROFIT = 0;
		private final static int KXEN_DETECTED = 1;
		private final static int KXEN_PROBA = 2;
		private final static int KXEN_LIFT = 3;
		private final static int KXEN_USER_PROFIT = 4;
		private final static int KXEN_ROC = 5;
		private final static int KXEN_SENSITIVITY = 6;
		private final static int KXEN_SPECIFICITY = 7;
		private final static int KXEN_DENSITYG = 8;
		private final static int KXEN_DENSITYB = 9;
		private final static int KXEN_RISKDENSITY = 10;
		private final static int KXEN_RISKPROBABILITY = 11;
		private final static int KXEN_RISKODDS = 12;
		private final static int KXEN_RISKLOGODDS = 13;
		private final static int KXEN_REGRESSIONTARGETMEAN = 14;
		private final static int KXEN_CATEGORYSIGNIFICANCE = 15;

		public final static KxenCurveTag Kxen_normalProfit = new KxenCurveTag(
				KXEN_NORMAL_PROFIT);
		public final static KxenCurveTag Kxen_detected = new KxenCurveTag(
				KXEN_DETECTED);
		public final static KxenCurveTag Kxen_proba = new KxenCurveTag(
				KXEN_PROBA);
		public final static KxenCurveTag Kxen_lift = new KxenCurveTag(KXEN_LIFT);
		public final static KxenCurveTag Kxen_userProfit = new KxenCurveTag(
				KXEN_USER_PROFIT);
		public final static KxenCurveTag Kxen_roc = new KxenCurveTag(KXEN_ROC);
		public final static KxenCurveTag Kxen_sensitivity = new KxenCurveTag(
				KXEN_SENSITIVITY);
		public final static KxenCurveTag Kxen_specificity = new KxenCurveTag(
				KXEN_SPECIFICITY);
		public final static KxenCurveTag Kxen_densityG = new KxenCurveTag(
				KXEN_DENSITYG);
		public final static KxenCurveTag Kxen_densityB = new KxenCurveTag(
				KXEN_DENSITYB);
		public final static KxenCurveTag Kxen_riskDensity = new KxenCurveTag(
				KXEN_RISKDENSITY);
		public final static KxenCurveTag Kxen_riskProbability = new KxenCurveTag(
				KXEN_RISKPROBABILITY);
		public final static KxenCurveTag Kxen_riskOdds = new KxenCurveTag(
				KXEN_RISKODDS);
		public final static KxenCurveTag Kxen_riskLogOdds = new KxenCurveTag(
				KXEN_RISKLOGODDS);
		public final static KxenCurveTag Kxen_regressionTargetMean = new KxenCurveTag(
				KXEN_REGRESSIONTARGETMEAN);
		public final static KxenCurveTag Kxen_categorySignificance = new KxenCurveTag(
				KXEN_CATEGORYSIGNIFICANCE);

		/**
		 * Integer code returned by value(). Each constant has its own code, ranging from 0 for
		 * Kxen_normalProfit to 15 for Kxen_categorySignificance.
		 */
		private int mValue;

		private KxenCurveTag(int iValue) {
			mValue = iValue;
		}

		public int value() {
			return mValue;
		}
	}

	/**
	 * Forwards every argument unchanged to getProfitCurve2 and wraps the returned string in a
	 * DefaultProfitCurve, so a subclass changes the curve data only through getProfitCurve2.
	 */
	public ProfitCurve getProfitCurve(String iVarName,
			String iTargetVarName, String iTargetKeyName, int iPointCount,
			KxenCurveTag iCurveType, String iDatasetName,
			boolean iBasedOnFrequency, boolean iUsingWeight, boolean iUsingGroups) {
		String lStringResult = getProfitCurve2(iVarName,
				iTargetVarName, iTargetKeyName, iPointCount,
				iCurveType, iDatasetName, iBasedOnFrequency, iUsingWeight, iUsingGroups);
		return new DefaultProfitCurve(lStringResult);
	}

	// ***************************************************************************
	// These command don't have parameter in their parameter tree, they use a
	// global parameter tree

	public abstract void changeParameter(String iParameterPath,
			String iValue);

	/**
	 * The returned node is a KxenObject; the helpers in KxenParameter release such nodes after
	 * use.
	 */
	public abstract KxenParameter getParameter(String iParameterPath);

	public abstract void validateParameter();

	/**
	 * Calls the String[] form with an empty array.
	 */
	public final DataTable getParameterSubEntries(
			String iParameterPath) {
		return getParameterSubEntries(iParameterPath, new String[0]);
	}

	/**
	 * Wraps a single sub item into a one-element array for the String[] form; a null item becomes
	 * one null element.
	 */
	public final DataTable getParameterSubEntries(
			String iParameterPath, String iSubItem) {
		String[] lArgs = new String[1];
		lArgs[0] = iSubItem;
		return getParameterSubEntries(iParameterPath, lArgs);
	}

}
