/*
 * Value object holding a product name, version string and free-form info text, set once in the
 * constructor and read through getters.
 */
package com.cynotix.CommonInterf;

public class ProductInformation {

	private String mName;
	private String mVersion;
	private String mInfo;

	public ProductInformation(String iName, String iVersion, String iInfo) {
		mName = iName;
		mVersion = iVersion;
		mInfo = iInfo;
	}

	public String getInfo() {
		return mInfo;
	}

	public String getName() {
		return mName;
	}

	public String getVersion() {
		return mVersion;
	}

}
