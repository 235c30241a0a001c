/*
 * Abstract named transform in the KxenObject tree, with its own global parameter tree and a
 * testOnData entry point. The final getParameterSubEntries overloads wrap their sub item argument
 * into an empty or one-element array for the String[] form from WithParameter.
 */
package com.cynotix.CommonInterf;

public abstract class KxenTransform extends KxenObject implements
		WithParameter {

	protected KxenTransform(KxenObject iParent) {
		super(iParent);
	}

	public abstract void setName(String iName);

	public abstract String getName();

	public abstract void testOnData(String iDataName, int iStartIndex,
			String iSeparator);

	// ***************************************************************************
	// These command don't have parameter in their parameter tree, they use a
	// global parameter tree

	public abstract void changeParameter(String iParameterPath,
			String iValue);

	public abstract KxenParameter getParameter(String iParameterPath);

	public abstract void validateParameter();

	// -----------------------------------------------------------------
	public final DataTable getParameterSubEntries(String iParameterPath) {
		return getParameterSubEntries(iParameterPath, new String[0]);
	}

	/**
	 * A null sub item becomes one null element rather than an empty array.
	 */
	public final DataTable getParameterSubEntries(String iParameterPath,
			String iSubItem) {
		String[] lArgs = new String[1];
		lArgs[0] = iSubItem;
		return getParameterSubEntries(iParameterPath, lArgs);
	}
}
