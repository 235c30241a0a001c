/*
 * Abstract node of a navigable parameter tree. Child directory and enum entries are reached by
 * index, and the node also offers name/value access and sub-path lookup. Every KxenParameter
 * returned here is a KxenObject. The concrete helpers fetch a node, use it and release it in a
 * finally block, so the node is freed even when the call throws.
 */
package com.cynotix.CommonInterf;

import com.cynotix.CommonInterf.Exception.KxenIllegalArgumentException;

public abstract class KxenParameter extends KxenObject {

	protected KxenParameter(KxenObject iParent) {
		super(iParent);
	}

	public abstract KxenParameter goUp();

	public abstract KxenParameter goDown(String iDirName);

	public abstract int lsDirCount();

	public abstract KxenParameter lsDirGet(int iIndex);

	/**
	 * Existence is probed by fetching the node. A KxenIllegalArgumentException from
	 * getSubParameter means absent, other exceptions propagate, and a found node is released
	 * before true is returned.
	 */
	public boolean hasSubParameter(String iName) {
		KxenParameter lParam = null;
		try {
			lParam = getSubParameter(iName);
			// If get succeeds the sub parameter exists
			return true;
		} catch (KxenIllegalArgumentException x) {
			return false;
		} finally {
			if (lParam != null) {
				lParam.release();
			}
		}
	}

	public abstract int lsEnumCount();

	public abstract KxenParameter lsEnumGet(int iIndex);

	public abstract String[] lsEnums();

	/**
	 * Builds the enum name list from lsEnumCount and lsEnumGet, with one temporary node per index,
	 * each released right after its name is read. A count of 0 gives an empty array.
	 */
	protected String[] backWardCompatibleLsEnums() {
		String lResult[] = new String[lsEnumCount()];
		for (int i = 0; i < lResult.length; i++) {
			KxenParameter lEnumParam = null;
			try {
				lEnumParam = lsEnumGet(i);
				lResult[i] = lEnumParam.getName();
			} finally {
				if (lEnumParam != null) {
					lEnumParam.release();
				}
			}
		}
		return lResult;
	}

	public abstract void setValue(String iValue);

	/**
	 * Name, value and read-only flag fixed at construction. Being an inner class, each instance
	 * needs an enclosing KxenParameter.
	 */
	public class NameValue {
		private String mName;
		private String mValue;
		private boolean mReadOnly;

		public NameValue(String iName, String iValue, boolean iReadOnly) {
			mName = iName;
			mValue = iValue;
			mReadOnly = iReadOnly;
		}

		public String getName() {
			return mName;
		}

		public String getValue() {
			return mValue;
		}

		public boolean getReadOnly() {
			return mReadOnly;
		}
	}

	public abstract NameValue getNameValue();

	public abstract String getName();

	public abstract String getValue();

	public abstract boolean getReadOnly();

	// Returns a table describing the sub entries of the current item,
	// restricted to the given sub items
	public abstract DataTable getSubEntries(String[] iSubItem);

	/**
	 * Passes an empty restriction array to the abstract form.
	 */
	public final DataTable getSubEntries() {
		return getSubEntries(new String[0]);
	}

	/**
	 * Wraps one sub item into a one-element array; a null item becomes a single null element.
	 */
	public final DataTable getSubEntries(String iSubItem) {
		String[] lArgs = new String[1];
		lArgs[0] = iSubItem;
		return getSubEntries(lArgs);
	}

	public abstract boolean hasTemplate();

	public abstract KxenParameter insert(String iName);

	public abstract void remove(String iName);

	public abstract void removeAll();

	public abstract void setSubValue(String iName, String iValue);

	public abstract void setSubValues(String[] iNames, String[] iValues);

	public abstract void setAllValues(String iName, String iValue);

	public abstract String getSubValue(String iName);

	public abstract KxenParameter getSubParameter(String iName);

	public abstract String getSubTree();

	public void removeAllSubParameters() {
		this.removeAll();
	}

	/**
	 * The node at the path is fetched, emptied with removeAll and released;
	 * removeAllSubParameters() instead empties this node itself.
	 */
	public void removeAllSubParameters(String iParameterPath) {
		KxenParameter lParam = null;
		try {
			lParam = getSubParameter(iParameterPath);
			lParam.removeAll();
		} finally {
			if (lParam != null) {
				lParam.release();
			}
		}
	}
}
