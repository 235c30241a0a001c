/*
 * Fixed set of six mode constants, each holding a private int. The private constructor makes the
 * public static fields the only instances this class creates, so they can be compared with ==.
 * value exposes the integer, getName maps it to a display name, and readResolve maps it back to
 * the matching shared constant.
 */
package com.cynotix.CommonInterf;

public final class KxenModeTag {

	private static final int KXEN_LEARN = 0;
	private static final int KXEN_FORGET = 1;
	private static final int KXEN_APPLY = 2;
	private static final int KXEN_FILTEROUTLIER = 3;
	private static final int KXEN_TEST = 4;
	private static final int KXEN_CHECKDATASETS = 5;

	public static final KxenModeTag Kxen_learn = new KxenModeTag(KXEN_LEARN);
	public static final KxenModeTag Kxen_forget = new KxenModeTag(KXEN_FORGET);
	public static final KxenModeTag Kxen_apply = new KxenModeTag(KXEN_APPLY);
	public static final KxenModeTag Kxen_filterOutlier = new KxenModeTag(
			KXEN_FILTEROUTLIER);
	public static final KxenModeTag Kxen_test = new KxenModeTag(KXEN_TEST);
	public static final KxenModeTag Kxen_checkDatasets = new KxenModeTag(KXEN_CHECKDATASETS);

	private int mValue;

	public int value() {
		return mValue;
	}

	/**
	 * The default branch is reached only if mValue holds a number outside 0 to 5, which none of
	 * the six constants does.
	 */
	public String getName() {
		switch (mValue) {
		case KXEN_LEARN:
			return "Learn";

		case KXEN_FORGET:
			return "Forget";

		case KXEN_APPLY:
			return "Apply";

		case KXEN_FILTEROUTLIER:
			return "FilterOutlier";

		case KXEN_TEST:
			return "Test";

		case KXEN_CHECKDATASETS:
			return "CheckDatasets";

		default:
			throw new IllegalStateException("Unknown Mode Tag.");
		}
	}
	
	   /**
	    * Returns the shared constant for mValue instead of this object; for example, a tag holding
	    * 2 resolves to Kxen_apply, and unknown values throw IllegalStateException.
	    */
	   private Object readResolve()
	   {  
		   switch (mValue) {
		   case KXEN_LEARN:
			   return KxenModeTag.Kxen_learn;
			   
		   case KXEN_FORGET:
			   return KxenModeTag.Kxen_forget;
			   
		   case KXEN_APPLY:
			   return KxenModeTag.Kxen_apply;
			   
		   case KXEN_FILTEROUTLIER:
			   return KxenModeTag.Kxen_filterOutlier;

		   case KXEN_TEST:
			   return KxenModeTag.Kxen_test;

		   case KXEN_CHECKDATASETS:
			   return KxenModeTag.Kxen_checkDatasets;
			   
		   default:
			   throw new IllegalStateException("Unknown Mode Tag.");
		   }
	   }
	private KxenModeTag(int value) {
		this.mValue = value;
	}
}
