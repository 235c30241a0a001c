// Stand-in for the engine's JNI binding: a parameter tree of named values, paths joined with '/'.
// Each instance is a handle on one node of its tree; releasing a handle leaves the tree as it is.
package com.cynotix.JniInterf;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.DefaultDataTable;
import com.cynotix.CommonInterf.KxenObject;
import com.cynotix.CommonInterf.Exception.KxenIllegalArgumentException;
import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KxenParameter extends com.cynotix.CommonInterf.KxenParameter {

	private static final String ROOT = "";

	private Map<String, String> mValues;
	private String mPath;

	// The root of a new tree, owned by iParent
	KxenParameter(KxenObject iParent) {
		this(iParent, new LinkedHashMap<String, String>(), ROOT);
		mValues.put(ROOT, "");
	}

	private KxenParameter(KxenObject iParent, Map<String, String> iValues, String iPath) {
		super(iParent);
		mValues = iValues;
		mPath = iPath;
	}

	private String getPath(String iName) {
		return ROOT.equals(mPath) ? iName : mPath + "/" + iName;
	}

	private static boolean isBelow(String iPath, String iPrefix) {
		return iPath.length() > iPrefix.length() && iPath.startsWith(iPrefix);
	}

	private List<String> getChildNames() {
		String lPrefix = getPath("");
		List<String> lNames = new ArrayList<String>();
		for (String lPath : mValues.keySet()) {
			if (isBelow(lPath, lPrefix) && lPath.indexOf('/', lPrefix.length()) < 0) {
				lNames.add(lPath.substring(lPrefix.length()));
			}
		}
		return lNames;
	}

	public String getName() {
		return mPath.substring(mPath.lastIndexOf('/') + 1);
	}

	public String getValue() {
		return mValues.get(mPath);
	}

	public KxenParameter getSubParameter(String iName) {
		String lPath = getPath(iName);
		if (!mValues.containsKey(lPath)) {
			throw new KxenIllegalArgumentException("No parameter " + lPath);
		}
		return new KxenParameter(this, mValues, lPath);
	}

	public void setSubValue(String iName, String iValue) {
		String lPath = getPath(iName);
		for (int i = lPath.indexOf('/'); i >= 0; i = lPath.indexOf('/', i + 1)) {
			mValues.putIfAbsent(lPath.substring(0, i), "");
		}
		mValues.put(lPath, iValue);
	}

	public void removeAll() {
		String lPrefix = getPath("");
		mValues.keySet().removeIf(lPath -> isBelow(lPath, lPrefix));
	}

	public int lsEnumCount() {
		return getChildNames().size();
	}

	public KxenParameter lsEnumGet(int iIndex) {
		return new KxenParameter(this, mValues, getPath(getChildNames().get(iIndex)));
	}

	public String[] lsEnums() {
		return backWardCompatibleLsEnums();
	}

	// A row a child; a column a sub item, holding the child's sub value, or Value where none is named
	public DataTable getSubEntries(String[] iSubItems) {
		String[] lRows = getChildNames().toArray(new String[0]);
		String[] lColumns = iSubItems.length == 0 ? new String[] {"Value"} : iSubItems;
		String[][] lData = new String[lRows.length][lColumns.length];
		for (int i = 0; i < lRows.length; i++) {
			for (int j = 0; j < lColumns.length; j++) {
				lData[i][j] = mValues.get(getPath(iSubItems.length == 0 ? lRows[i] : lRows[i] + "/" + lColumns[j]));
			}
		}
		return new DefaultDataTable(lRows, lColumns, lData);
	}

	protected void freeResources() {
	}

	public KxenParameter goUp() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenParameter goDown(String iDirName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public int lsDirCount() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenParameter lsDirGet(int iIndex) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setValue(String iValue) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public NameValue getNameValue() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean getReadOnly() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public boolean hasTemplate() { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public KxenParameter insert(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void remove(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setSubValues(String[] iNames, String[] iValues) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public void setAllValues(String iName, String iValue) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getSubValue(String iName) { throw new KxenRuntimeException("Not in the stand-in engine"); }
	public String getSubTree() { throw new KxenRuntimeException("Not in the stand-in engine"); }
}
