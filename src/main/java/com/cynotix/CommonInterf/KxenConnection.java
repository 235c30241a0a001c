/*
 * Abstract connection handle that exposes its description and factory, lists held models as
 * ModelDescription records, fetches a model by identifier, creates external executables and is
 * closed by disconnect.
 */
package com.cynotix.CommonInterf;

public abstract class KxenConnection {
	
	public abstract ConnectionDescription getDescription();
	
	public abstract KxenClassFactory getFactory();	
	
	public abstract ModelDescription[] listModelsDesc();
	
	public abstract KxenModel getModel(String iId);
	
	public abstract KxenExternalExecutable createExternalExecutable();
	
	public abstract void disconnect();
	
	/**
	 * Immutable record of one model's identifier, name, version, class and ready and running
	 * flags, as listModelsDesc returns it; there are no setters, so the flags stay as captured.
	 */
	public static class ModelDescription {
		
		private String mId;
		private String mModelName;
		private int mModelVersion;
		private String mModelClass;
		private boolean mIsReady;
		private boolean mIsRunning;
		
		public ModelDescription(String iId, String iModelName,
				int iModelVersion, String iModelClass, boolean iIsReady,
				boolean iIsRunning){
			mId = iId;
			mModelName = iModelName;
			mModelVersion = iModelVersion;
			mModelClass = iModelClass;
			mIsReady = iIsReady;
			mIsRunning = iIsRunning;			
		}
		
		public String getId() { return mId; }
		public String getModelName() { return mModelName; }
		public int getModelVersion() { return mModelVersion; }
		public String getModelClass() { return mModelClass; }
		public boolean isReady() { return mIsReady; }
		public boolean isRunning() { return mIsRunning; }
	}
	
}
