/*
 * Abstract named container that can be saved, serialized to a string and restored, with parameters
 * changed by path, read back with getParameter and followed by validateParameter.
 */
package com.cynotix.CommonInterf;

public abstract class KxenContainer extends KxenObject implements WithParameter {
	protected KxenContainer(KxenObject iParent) { super(iParent); }
	
	public abstract void setName(String iName);
	public abstract String getName();

	public abstract String getClassName();
	public abstract String getClassVersion();
	public abstract int getVersion();
	public abstract String getDate();

	public abstract void saveContainer(String iName, String iVersion);
	public abstract void saveContainerExt(String iName, String iVersion, String iFormat);
	public abstract String serialize();
	public abstract void deserialize(String iData);

	public abstract void changeParameter(String iParamPath, String iValue);
	public abstract KxenParameter getParameter(String iParameterPath);
	public abstract void validateParameter();
	
	/**
	 * Both final shortcuts delegate to the String[] overload: no sub-item becomes an empty array,
	 * and one sub-item becomes a one-element array.
	 */
	public final DataTable getParameterSubEntries(String iParamPath) {
		return(getParameterSubEntries(iParamPath, new String[0]));
	}		
	public final DataTable getParameterSubEntries(String iParamPath, String iSubItem) {
		final String[] lArgs = {iSubItem};
		return(getParameterSubEntries(iParamPath, lArgs));
	}
	
}
