/*
 * Abstract data space that can be described, read and written line by line. Reading goes through
 * beginRead, then nextRead or readLines, then endRead. Writing goes through beginWrite or
 * beginAppend, then nextWrite or writeLines, then endWrite. The final helpers pin the field
 * separator to DEFAULT_SEPARATOR, so lines produced by write split back into the same fields in
 * read.
 */
package com.cynotix.CommonInterf;

import com.cynotix.Utils.StringUtilities;

public abstract class KxenSpace extends KxenObject implements WithParameter {

	/**
	 * Field delimiter used both when opening a read or write session and when splitting or joining
	 * fields locally; the two must agree or rows split wrongly.
	 */
	private static final char DEFAULT_SEPARATOR = '\001';

	protected KxenSpace(KxenObject iParent) {
		super(iParent);
	}

	public abstract void guessDescription();

	public abstract void fillStatistics(int changes);

	public abstract void readDescription(String iConnectorType,
			String iName, String iClassName, String iSpaceName,
			String iVersion);

	public abstract void saveDescription(String iConnectorType,
			String iName, String iClassName, String iSpaceName,
			String iVersion);

	public abstract void saveDescriptionInPool();

	public abstract void saveVariableDescriptionInPool(
			String[] iVariableNames, boolean iDoBackup);

	public abstract void removeVariableDescriptionFromPool(
			String[] iVariableNames);

	public abstract String[] lsVariableDescriptionsInPool();

	public abstract void beginRead(String iSeparator);

	public abstract String nextRead();

	public abstract String[] readLines(int count);

	public abstract void endRead();

	/**
	 * Opens reading with DEFAULT_SEPARATOR, so that read() and read(int) split on the same
	 * character.
	 */
	public final void beginRead() {
		beginRead(String.valueOf(DEFAULT_SEPARATOR));
	}

	public final String[] read() {
		return StringUtilities.split(nextRead(), DEFAULT_SEPARATOR);
	}

	/**
	 * Fetches a batch through readLines(count) and turns each line into one row of fields. A null
	 * or empty batch yields null rather than an empty array.
	 */
	public final String[][] read(int count) {
		String[] lLines = readLines(count);
		if(lLines == null || lLines.length == 0) {
			return null;
		}
		String[][] lResult = new String[lLines.length][];
		for (int i=0; i<lLines.length; i++) {
			lResult[i] = StringUtilities.split(lLines[i], DEFAULT_SEPARATOR);
		}
		return lResult;
	}

	public abstract void addVariableDesc(String iName, String iRole,
			String iType, int size, int precision, String iDateFormat,
			String iDTCompliantFormat, String iTOCompliantFormat);

	public abstract void endDescription();

	public abstract void startDescription();

	public abstract void beginWrite(String iSeparator);

	public abstract void beginAppend(String iSeparator);

	public abstract void nextWrite(String iLine);

	public abstract void endWrite();

	public abstract void writeLines(String[] iLines);

	/**
	 * Opens writing with the same separator that write() joins fields with; beginAppend below does
	 * the same for appending.
	 */
	public final void beginWrite() {
		beginWrite(String.valueOf(DEFAULT_SEPARATOR));
	}

	public final void beginAppend() {
		beginAppend(String.valueOf(DEFAULT_SEPARATOR));
	}

	/**
	 * Joins the fields with DEFAULT_SEPARATOR into one line, the inverse of the split in read().
	 */
	public final void write(String[] iFields) {
		nextWrite(StringUtilities.join(iFields, DEFAULT_SEPARATOR));
	}

	public abstract void saveConnector(String iConnectorType,
			String iConnectorName, String iDataSetName);

	public abstract void saveConnectorExt(String iConnectorType,
			String iConnectorName, String iDataSetName, String iDatabaseName);

	public abstract void stopRequest();

	public final DataTable getParameterSubEntries(String iParameterPath) {
		return getParameterSubEntries(iParameterPath, new String[0]);
	}

	public final DataTable getParameterSubEntries(String iParameterPath,
			String iSubItem) {
		String[] lArgs = new String[1];
		lArgs[0] = iSubItem;
		return getParameterSubEntries(iParameterPath, lArgs);
	}

}
