/*
 * Checks that storage and value-type names are looked up from text, that unknown text is refused
 * with an IllegalArgumentException naming it in brackets, and that mode tags report their names.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cynotix.CommonInterf.Data.Storage;
import com.cynotix.CommonInterf.Data.ValueType;

import org.junit.Test;

public class NamesTest {

	@Test
	public void namesStorages() {
		assertSame(Storage.DATE_TIME, Storage.getStorageFromName("datetime"));
		// The name "Number" is unknown, and an empty name gets the same kind of message as any
		// other unknown name.
		assertRefused("Unknown storage: [Number]", () -> Storage.getStorageFromName("Number"));
		assertRefused("Unknown storage: []", () -> Storage.getStorageFromName(""));
	}

	@Test
	public void namesValueTypes() {
		assertSame(ValueType.CONTINUOUS, ValueType.getValueTypeFromName("Continuous"));
		// Lookup accepts both "Continuous" and the lower-case "composite".
		assertSame(ValueType.COMPOSITE, ValueType.getValueTypeFromName("composite"));
		assertRefused("Unknown value type: [flat]", () -> ValueType.getValueTypeFromName("flat"));
		// An empty value-type name has its own message, unlike storage, where empty is just
		// another unknown name.
		assertRefused("Null or empty value type string provided, please provide a valid value.",
				() -> ValueType.getValueTypeFromName(""));
	}

	@Test
	public void namesModes() {
		assertEquals("FilterOutlier", KxenModeTag.Kxen_filterOutlier.getName());
		assertEquals("CheckDatasets", KxenModeTag.Kxen_checkDatasets.getName());
	}

	/**
	 * The helper fails if the call returns normally. Only an IllegalArgumentException with exactly
	 * iMessage passes; any other exception escapes and fails the test.
	 */
	private static void assertRefused(String iMessage, Runnable iCall) {
		try {
			iCall.run();
			fail("accepted: " + iMessage);
		} catch (IllegalArgumentException lException) {
			assertEquals(iMessage, lException.getMessage());
		}
	}
}
