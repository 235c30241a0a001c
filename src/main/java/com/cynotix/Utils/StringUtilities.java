package com.cynotix.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtilities {

	/**
	 * -1 matches no char, because a char widened to int is never negative, so quoting stays off.
	 */
	private static final int NO_QUOTE = -1;

	private StringUtilities() {
	}

	// The fields between separators, empty ones kept; none for null
	public static String[] split(String iString, char iSeparator) {
		return split(iString, iSeparator, false, NO_QUOTE);
	}

	// As split, but a backslash before a separator makes it part of the field
	public static String[] splitEscape(String iString, char iSeparator) {
		return split(iString, iSeparator, true, NO_QUOTE);
	}

	// As split, but a field that begins with the quote runs to the next quote
	public static String[] splitWithQuotes(String iString, char iSeparator, char iQuote) {
		return split(iString, iSeparator, false, iQuote);
	}

	private static String[] split(String iString, char iSeparator, boolean iEscape, int iQuote) {
		// Null gives no fields, but "" gives one empty field, because the last field is always
		// added.
		if (iString == null) {
			return new String[0];
		}
		List<String> lFields = new ArrayList<String>();
		StringBuilder lField = new StringBuilder();
		boolean lQuoted = false;
		for (int i = 0; i < iString.length(); i++) {
			char lChar = iString.charAt(i);
			if (lQuoted) {
				if (lChar == iQuote) {
					lQuoted = false;
				} else {
					lField.append(lChar);
				}
			} else if (lChar == iQuote && lField.length() == 0) {
				lQuoted = true;
			} else if (iEscape && lChar == '\\' && i + 1 < iString.length() && iString.charAt(i + 1) == iSeparator) {
				lField.append(iSeparator);
				i++;
			} else if (lChar == iSeparator) {
				lFields.add(lField.toString());
				lField.setLength(0);
			} else {
				lField.append(lChar);
			}
		}
		// A trailing separator leaves a trailing empty field: "a," gives "a" and "".
		lFields.add(lField.toString());
		return lFields.toArray(new String[lFields.size()]);
	}

	public static String join(String[] iFields, char iSeparator) {
		// A null field is written as the text null.
		return String.join(String.valueOf(iSeparator), iFields);
	}

	public static boolean isEmptyString(String iString) {
		return iString == null || iString.length() == 0;
	}

	public static boolean isNotEmptyString(String iString) {
		return !isEmptyString(iString);
	}
}
