/*
 * Abstract entry point that loads a concrete factory by reflection and declares what that factory
 * offers: configuration, model and store creation, simulation, profit-curve statistics and
 * instance deletion. The static getters pass a fixed or caller-given class name to
 * getFactoryByClassName. That method loads the class and, when a context is given, prefers a
 * public (String[], KxenContext) constructor; otherwise it uses a public (String[]) constructor.
 * Reflection failures are rewrapped as DynamicMethodException, while exceptions thrown inside the
 * constructor come back as InvocationTargetException. The nested statistics classes render
 * themselves as tab-separated lines, which convertStatisticsToInternalString joins with newlines.
 */
package com.cynotix.CommonInterf;

import com.cynotix.Utils.StringUtilities;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class KxenClassFactory extends KxenObject
{
	/**
	 * Each named class must extend this one and expose a public String[] constructor, or the
	 * matching getter fails with DynamicMethodException.
	 */
	public static final String KX_JNI_FACTORY_CLASSNAME = "com.cynotix.JniInterf.KxenClassFactory";
	public static final String KX_CORBA_FACTORY_CLASSNAME = "com.cynotix.CorbaInterf.KxenClassFactory";

	/**
	 * The argv is not used here and KxenObject receives null; subclasses get the argv through the
	 * reflective constructor call.
	 */
	protected KxenClassFactory(String[] iArgv) { super(null); }

	/**
	 * Keeps the original class-loading or reflection failure as its cause; the package-private
	 * constructor means only code in this package creates it.
	 */
	public static class DynamicMethodException extends Exception 
	{
		DynamicMethodException(Throwable iError) { super(iError); }
	}
	
	public static KxenClassFactory getJNIFactory(String[] iArgv) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		return getJNIFactory(iArgv, null);
	}

	public static KxenClassFactory getJNIFactory(String[] iArgv, KxenContext iContext) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		return getFactoryByClassName(KX_JNI_FACTORY_CLASSNAME, iArgv, iContext);
	}
	
	/**
	 * Builds the argv -cfgfile, iConfigFile, -cfgstore, iConfigDir, so the file comes first even
	 * though the parameters list the directory first; with no context, the String[] constructor is
	 * used.
	 */
	public static KxenClassFactory getJNIFactory(String iConfigDir, String iConfigFile) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		String lArguments[] = new String[4];
		lArguments[0] = "-cfgfile";
		lArguments[1] = iConfigFile;
		lArguments[2] = "-cfgstore";
		lArguments[3] = iConfigDir;
	
		return getFactoryByClassName(KX_JNI_FACTORY_CLASSNAME, lArguments, null);		
	}
	

	public static KxenClassFactory getCORBAFactory(String[] iArgv) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		return getFactoryByClassName(KX_CORBA_FACTORY_CLASSNAME, iArgv, null);
	}
	
	/**
	 * Class.getConstructor finds only public constructors, so a non-public one surfaces as
	 * NoSuchMethodException; a loaded class that does not extend KxenClassFactory fails the cast
	 * with an unchecked ClassCastException.
	 */
	private static KxenClassFactory getReflexionInstance(Class iClass, Class[] iConstructorArguments, Object[] iArguments) throws SecurityException,
	NoSuchMethodException, IllegalArgumentException,
	InstantiationException, IllegalAccessException,
	InvocationTargetException
	{
		Constructor lConstructor = iClass.getConstructor(iConstructorArguments);
		return (KxenClassFactory)lConstructor.newInstance(iArguments);
	}

	public static KxenClassFactory getFactoryByClassName(String iClassName, String[] iArgv) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		return getFactoryByClassName(iClassName, iArgv, null);
	}

	public static KxenClassFactory getFactoryByClassName(String iClassName, String[] iArgv, KxenContext iContext) throws KxenClassFactory.DynamicMethodException, InvocationTargetException
	{
		// An exception thrown inside the factory constructor is re-raised as a new
		// InvocationTargetException carrying the same target and its message; each other listed
		// failure, including NoClassDefFoundError for an unloadable dependency, becomes
		// DynamicMethodException.
		try {
			Class lClass = Class.forName(iClassName);

			Class[] lConstructorArgumentsClasses = { String[].class, KxenContext.class };

			// If the class lacks the two-argument constructor, the NoSuchMethodException is
			// swallowed and control falls through to the String[] constructor, so the context is
			// dropped without any error.
			if (iContext != null) {
				try {
					return getReflexionInstance(lClass, lConstructorArgumentsClasses, new Object[] {iArgv, iContext});					
				}
				catch (NoSuchMethodException lExce) {
					// Do nothing 
					// May be we have another kind of constructor
				}	
			}

			// Reached when iContext is null or the context constructor is absent; a missing
			// String[] constructor here goes to the outer handler.
			return getReflexionInstance(lClass, new Class[]{String[].class}, new Object[] {iArgv});
		}
		catch (InvocationTargetException lException) { throw new InvocationTargetException(lException.getTargetException(), lException.getTargetException().getMessage()); }
		catch (ClassNotFoundException e)			 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (SecurityException e)					 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (NoSuchMethodException e)				 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (IllegalArgumentException e)			 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (InstantiationException e)			 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (IllegalAccessException e)			 { throw new KxenClassFactory.DynamicMethodException(e); }
		catch (NoClassDefFoundError e)				 { throw new KxenClassFactory.DynamicMethodException(e); }
	}
	
	
	public abstract String errorMessage(int iErrorCode, String iInfo);
	public abstract void setConfiguration(String iName, String iValue);
	public abstract String getConfiguration(String iName);
	public abstract void setExternalLogger(KxenLogger iExternalLogger, String iMode, int iMaxErrorCount);

	/**
	 * Non-static inner class, so it can only be instantiated against an enclosing factory, as in
	 * factory.new ClassInformation(name, info).
	 */
	public class ClassInformation
	{
		private String mName;
		private String mInfo;
		
		public ClassInformation(String iName, String iInfo)
		{
			mName = iName;
            mInfo = iInfo;		
		}
		
		public String getInfo()	{ return mInfo; }
		public String getName()	{ return mName; }
	}

	public abstract int getClassInfoCount(String iModelType);
	public abstract ClassInformation getClassInfo(String iModelType, int iIndex);
	/**
	 * Calls getClassInfoCount once, then getClassInfo for indices 0 to count-1; a count of 0 gives
	 * an empty array, and a negative count throws NegativeArraySizeException.
	 */
	public ClassInformation[] getClassInfos(String iModelType) { 
		
		int lCount = getClassInfoCount(iModelType);
		ClassInformation[] lResult = new ClassInformation[lCount];
		
		for (int i = 0; i < lCount; i++) {
			lResult[i] = getClassInfo(iModelType, i);
		}
		
		return lResult;
	}
	
	public abstract String runSimulationModel(String iModelSpecification, String iFieldSeparator, String iInputs, String iOutputs);		
	
	/**
	 * The same tab character joins the inputs and the outputs, is passed as a one-character
	 * separator string, and splits the returned line into the result array.
	 */
	public String[] runSimulationModel(String iModelSpecification, String[] iInputs, String[] iOutputs) {		
		
		char lFieldSeparator = '\t';
		String lInputs = StringUtilities.join(iInputs, lFieldSeparator);
		String lOutputs = StringUtilities.join(iOutputs, lFieldSeparator);
		
		String lResult;  
		
		lResult = runSimulationModel(iModelSpecification, "" + lFieldSeparator, lInputs, lOutputs);
		
		return StringUtilities.split(lResult, lFieldSeparator);			
	}
	
	public abstract KxenParameter getSimulationModelParameter(String iName);

	public abstract KxenStore createStore(String iVersion);
	public abstract KxenModel createModel(String iGroup);
	public abstract KxenExternalExecutable createExternalExecutable();
	
	
	/**
	 * Only the two factory methods reach the private constructor, and they mark unused numbers
	 * with Float.NaN: nominal stats leave mNormalProfit NaN; continuous stats leave
	 * mTargetCategory null and mCrossCount NaN, storing the average target value in mNormalProfit.
	 */
	public static class VariableStatistics
	{
		private String mDataSetName;
		private String mCategory;
		private float mCountOrWeight;	
		private String mTargetCategory;
		private float mCrossCount;		
		private float mNormalProfit;
		
		private VariableStatistics(String iDataSetName, String iCategory, float iCountOrWeight, String iTargetCategory, float iCrossCount, float iNormalProfit)
		{
			mDataSetName = iDataSetName;
			mCategory = iCategory;
			mCountOrWeight = iCountOrWeight;		
			mTargetCategory = iTargetCategory;
            mCrossCount = iCrossCount;	
			mNormalProfit = iNormalProfit;
		}
		
		public static VariableStatistics createNominalStats(String iDataSetName, String iCategory, float iCountOrWeight, String iTargetCategory, float iCount)
		{
			return new VariableStatistics(iDataSetName, iCategory, iCountOrWeight, iTargetCategory, iCount, Float.NaN);
		}
		
		public static VariableStatistics createContinuousStats(String iDataSetName, String iCategory, float iCountOrWeight, float iAverageTargetValue)
		{
			return new VariableStatistics(iDataSetName, iCategory, iCountOrWeight, null, Float.NaN, iAverageTargetValue);
		}	
		
		public String getDataSetName()		{ return mDataSetName; }
		public String getCategory()			{ return mCategory; }
		public float  getCountOrWeight()	{ return mCountOrWeight; }	
		public String getTargetCategory()	{ return mTargetCategory; }
		public float  getCrossCount()		{ return mCrossCount; }		
		public float  getNormalProfit()		{ return mNormalProfit; }
		

		/**
		 * Produces data set, category and count separated by tabs. A tab and the target category
		 * follow only when isNotEmptyString accepts it. A tab always follows next, with the cross
		 * count after it unless the count is NaN. Last comes a tab and the profit when the profit
		 * is not NaN. For example, nominal ("train", "A", 10, "yes", 4) gives
		 * "train\tA\t10.0\tyes\t4.0".
		 */
		public Object convertToInternalString()
		{
			StringBuffer lBuffer = new StringBuffer();

			lBuffer.append(getDataSetName());
			lBuffer.append("\t");
			
			lBuffer.append(getCategory());
			lBuffer.append("\t");

			lBuffer.append(getCountOrWeight());

			if (StringUtilities.isNotEmptyString(getTargetCategory())) {
				lBuffer.append("\t");
				lBuffer.append(getTargetCategory());
			}

			if (!Float.isNaN(getCrossCount())) {
				lBuffer.append("\t");
				lBuffer.append(getCrossCount());
			}
			else {
                lBuffer.append("\t");
			}

			if (!Float.isNaN(getNormalProfit())) {
				lBuffer.append("\t");
				lBuffer.append(getNormalProfit());
			}

			return lBuffer.toString();
		}
	}	
	
	public static class TargetStatistics
	{
		private String mDataSetName;
		private String mCategory;
		private float mCountOrWeight;	
		private float mUserProfit;
		
		private TargetStatistics(String iDataSetName, String iCategory, float iCountOrWeight, float iUserProfit)
		{
			mDataSetName = iDataSetName;
			mCategory = iCategory;
			mCountOrWeight = iCountOrWeight;		
			mUserProfit = iUserProfit;
		}

		public static TargetStatistics createNominalStats(String iDataSetName, String iCategory, float iCountOrWeight, float iUserProfit)
		{
			return new TargetStatistics(iDataSetName, iCategory, iCountOrWeight, iUserProfit);
		}

		public static TargetStatistics createContinuousStats(String iDataSetName, String iCategory, float iCountOrWeight)
		{
			// User profit is ignored for contnuous target.
			return new TargetStatistics(iDataSetName, iCategory, iCountOrWeight, Float.NaN);
		}	
		
		
		public String getDataSetName()	  { return mDataSetName; }
		public String getCategory()       { return mCategory; }
		public float  getCountOrWeight()  { return mCountOrWeight; }	
		public float  getUserProfit()     { return mUserProfit; }

		/**
		 * Produces data set, category and count separated by tabs, plus a tab and the profit only
		 * when the profit is not NaN. For example, nominal ("train", "A", 10, 1.5) gives
		 * "train\tA\t10.0\t1.5", and the continuous form gives "train\tA\t10.0".
		 */
		public Object convetToInternalString()
		{
			StringBuffer lBuffer = new StringBuffer();

			lBuffer.append(getDataSetName());
			lBuffer.append("\t");
			
			lBuffer.append(getCategory());
			lBuffer.append("\t");

			lBuffer.append(getCountOrWeight());

			if (!Float.isNaN(getUserProfit())) {
				lBuffer.append("\t");
				lBuffer.append(getUserProfit());
			}

			return lBuffer.toString();
		}
	}
	
	/**
	 * Writes one line per record with newline separators and no trailing newline; an empty array
	 * yields an empty string, and a null element throws NullPointerException.
	 */
	protected String convertStatisticsToInternalString(VariableStatistics[] iVariableStatistics)
	{	
		StringBuffer lBuffer = new StringBuffer();
		
		for(int i = 0; i < iVariableStatistics.length; ++i) {
			if (i != 0)
				lBuffer.append("\n");
			
			lBuffer.append(iVariableStatistics[i].convertToInternalString());
		}
		
		return lBuffer.toString();
	}
	

	protected String convertStatisticsToInternalString(TargetStatistics[] iTargetStatistics)
	{
		StringBuffer lBuffer = new StringBuffer();

		for(int i = 0; i < iTargetStatistics.length; ++i) {
			if (i != 0)
				lBuffer.append("\n");

			lBuffer.append(iTargetStatistics[i].convetToInternalString());
		}

		return lBuffer.toString();
	}
		
	public abstract ProfitCurveStatistics computeProfitCurveStatistics(
			VariableStatistics[] iVariableStatistics,
			TargetStatistics[] iTargetStatistics, 
			String iClassName, 
			int iVersion,	
			KxenProtocol.KxenCurveTag iTagCurve,
			boolean iNormalize,
			String iOptions);

	public abstract void deleteInstance(KxenModel iObject);
	public abstract void deleteInstance(KxenParameter iObject);
	public abstract void deleteInstance(KxenProtocol iObject);
	public abstract void deleteInstance(KxenExternalExecutable iObject);
	public abstract void deleteInstance(KxenTransform iObject);
	public abstract void deleteInstance(KxenSpace iObject);
	public abstract void deleteInstance(KxenStore iObject);
	public abstract void deleteInstance(KxenContainer iObject);
}
