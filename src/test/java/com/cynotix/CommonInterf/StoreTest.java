/*
 * Checks a file store's spaces, sub-stores, saved models and connectors. A space is written
 * between beginWrite or beginAppend and endWrite, and read between beginRead and endRead, with
 * rows coming back in write order.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

public class StoreTest {

	private final KxenStore mStore = KxenClassFactory.getJNIFactory(new String[0]).createStore("Kxen.FileStore");

	public StoreTest() throws Exception {
	}

	@Test
	public void writesAndReadsASpace() {
		KxenSpace lSpace = mStore.newSpace("customers");
		lSpace.beginWrite();
		lSpace.write(new String[] {"ann", "31"});
		// An empty field is kept as an empty string.
		lSpace.write(new String[] {"bob", ""});
		lSpace.endWrite();
		// beginAppend adds rows after the existing ones instead of starting over.
		lSpace.beginAppend();
		lSpace.write(new String[] {"cid", "7"});
		lSpace.endWrite();

		lSpace.beginRead();
		assertArrayEquals(new String[] {"ann", "31"}, lSpace.read());
		// Asking for five rows when only two are left gives an array of two.
		String[][] lRows = lSpace.read(5);
		assertEquals(2, lRows.length);
		assertArrayEquals(new String[] {"bob", ""}, lRows[0]);
		assertArrayEquals(new String[] {"cid", "7"}, lRows[1]);
		// At the end, read(n) gives null, while read() gives an empty array.
		assertNull(lSpace.read(1));
		assertEquals(0, lSpace.read().length);
		lSpace.endRead();

		// beginWrite starts over and drops the three rows; a beginRead right after, with no
		// endWrite, already sees the new row.
		lSpace.beginWrite();
		lSpace.write(new String[] {"dan", "5"});
		lSpace.beginRead();
		assertEquals(1, lSpace.read(5).length);
	}

	@Test
	public void listsSubStores() {
		mStore.createSubStore("2026/Q1");
		mStore.createSubStore("2025/Q4");
		mStore.createSubStore("2026/Q2");
		// ls lists only the direct children under the prefix, so 2025/Q4 is left out.
		assertEquals("[Q1, Q2]", Arrays.toString(mStore.ls("2026/")));
	}

	@Test
	public void listsSavedModels() throws Exception {
		KxenModel lModel = KxenClassFactory.getJNIFactory(new String[0]).createModel("Kxen.RobustRegression");
		// openNewStore returns an index that getStore turns into the store.
		KxenStore lStore = lModel.getStore(lModel.openNewStore("Kxen.FileStore", "models", "", ""));
		lModel.saveModel(0, "churn", "first");
		lModel.saveModel(0, "churn", "second");
		KxenStore.ModelDescription[] lModels = lStore.lsModelDs();
		assertEquals(2, lModels.length);
		// Saving under the same name again gives version 2; the description carries the class,
		// today's date and the info text.
		assertEquals("churn/2(Kxen.RobustRegression/1) in churn [" + LocalDate.now() + "] secondprop:", lModels[1].toString());
	}

	@Test
	public void listsTypedConnectors() {
		mStore.newSpace("sales.csv").saveConnector("Kxen.File", "sales", "Estimation");
		mStore.newSpace("orders").saveConnector("Kxen.ODBC", "orders", "Validation");
		mStore.newSpace("clients.csv").saveConnector("Kxen.File", "clients", "Estimation");
		KxenStore.ConnectorDescription[] lConnectors = mStore.getTypedConnectorList(new String[] {"Kxen.File"});
		// Sorting needs ConnectorDescription to be comparable, and it orders by name, so clients
		// comes before sales.
		Arrays.sort(lConnectors);
		assertEquals("clients", lConnectors[0].getName());
		assertEquals("Kxen.File", lConnectors[1].getConnectorType());
		assertEquals(0, lConnectors[1].compareTo("sales"));
		// A type with no connectors gives an empty array, not null.
		assertEquals(0, mStore.getTypedConnectorList(new String[] {"Kxen.SAS"}).length);
	}
}
