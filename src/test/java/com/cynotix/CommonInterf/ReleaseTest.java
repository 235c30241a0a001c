/*
 * Checks that releasing a store releases the spaces it created. A detached space is the exception:
 * it keeps its rows and its link to the store. Also checks that detaching needs an owner with a
 * context.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

import org.junit.Test;

public class ReleaseTest {

	private final KxenClassFactory mFactory = KxenClassFactory.getJNIFactory(new String[0]);

	public ReleaseTest() throws Exception {
	}

	/**
	 * The space is left written and closed, holding one row.
	 */
	private static KxenSpace newSpaceWithARow(KxenStore iStore) {
		KxenSpace lSpace = iStore.newSpace("customers");
		lSpace.beginWrite();
		lSpace.write(new String[] {"ann", "31"});
		lSpace.endWrite();
		return lSpace;
	}

	private static int countRows(KxenSpace iSpace) {
		iSpace.beginRead();
		String[][] lRows = iSpace.read(10);
		// read(n) gives null when nothing is left, which is counted as zero rows.
		return lRows == null ? 0 : lRows.length;
	}

	@Test
	public void releasesWhatAnObjectManages() {
		KxenStore lStore = mFactory.createStore("Kxen.FileStore");
		KxenSpace lSpace = newSpaceWithARow(lStore);
		// Releasing only the managed objects empties the space, while the store stays usable for
		// the spaces made next.
		lStore.releaseManagedObjects();
		assertEquals(0, countRows(lSpace));

		lSpace = newSpaceWithARow(lStore);
		KxenSpace lDetached = newSpaceWithARow(lStore);
		lDetached.detach();
		assertSame(lStore, lDetached.getWithContext());
		// safeRelease skips the null and releases the store, which empties lSpace but not the
		// detached one.
		KxenObject.safeRelease(null, lStore);
		assertEquals(0, countRows(lSpace));
		assertEquals(1, countRows(lDetached));
	}

	@Test
	public void needsAnOwnerWithAContextToDetach() {
		try {
			// A store made straight by the factory has no owner with a context, so detach throws.
			mFactory.createStore("Kxen.FileStore").detach();
			fail("the factory has no context");
		} catch (KxenRuntimeException lException) {
			assertEquals("No WithContext", lException.getMessage());
		}
	}
}
