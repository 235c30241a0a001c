/*
 * Abstract runnable object that is configured through path-based parameters and then run with
 * execute and postExecute. It reports isRunning, an integer result and named data streams read
 * through getStreamData.
 */
package com.cynotix.CommonInterf;

public abstract class KxenExternalExecutable extends KxenObject implements WithParameter, WithContext {
	protected KxenExternalExecutable(KxenObject iParent) { super(iParent); }
	
	public abstract void changeParameter(String iParamPath, String iValue);
	public abstract KxenParameter getParameter(String iParameterPath);	
	public abstract void validateParameter();
	
	/**
	 * Final shortcuts that wrap zero or one sub-item into the String[] form before delegating.
	 */
	public final DataTable getParameterSubEntries(String iParamPath) {
		return(getParameterSubEntries(iParamPath, new String[0]));
	}		
	public final DataTable getParameterSubEntries(String iParamPath, String iSubItem) {
		final String[] lArgs = {iSubItem};
		return(getParameterSubEntries(iParamPath, lArgs));
	}
	
	public abstract ProductInformation getInfo();
	public abstract void setName(String iName);
    public abstract String getName();
	public abstract boolean isRunning();
	public abstract void execute();
	public abstract void postExecute();
	public abstract int getResult();
	public abstract KxenExternalExecutable.ExternalExecutableData getStreamData(String iName);
	
	/**
	 * Immutable pair of a chunk of stream text and a flag telling whether more data follows the
	 * chunk, as returned by getStreamData for one named stream.
	 */
	public static class ExternalExecutableData {
		private String mData;
		private boolean mHasMoreData;
		
		public ExternalExecutableData(String iData, boolean iHasMoreData) {
			mData = iData;
			mHasMoreData = iHasMoreData;
		}
		
		public String getData() { return mData; }
		public boolean hasMoreData() { return mHasMoreData; }
	}
	
}
