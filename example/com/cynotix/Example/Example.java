/*
 * Walks through the engine's main calls in order: a JNI factory opens with no arguments, a file
 * store creates the "customers" space, three rows are written between beginWrite and endWrite and
 * read back between beginRead and endRead, a regression model simulates one line, its "Default"
 * protocol's profit curve is printed as a table, and a tab-separated text is printed as a table.
 */
package com.cynotix.Example;

import com.cynotix.CommonInterf.DataTable;
import com.cynotix.CommonInterf.DefaultDataTable;
import com.cynotix.CommonInterf.KxenClassFactory;
import com.cynotix.CommonInterf.KxenModel;
import com.cynotix.CommonInterf.KxenObject;
import com.cynotix.CommonInterf.KxenProtocol;
import com.cynotix.CommonInterf.KxenSpace;
import com.cynotix.CommonInterf.KxenStore;
import com.cynotix.CommonInterf.ProfitCurve;
import com.cynotix.CommonInterf.ProfitCurveDataTable;

// Opens the engine, writes and reads a data space, simulates, and prints a profit curve and a result table
public class Example {

	public static void main(String[] iArgs) throws Exception {
		KxenClassFactory lFactory = KxenClassFactory.getJNIFactory(new String[0]);

		KxenStore lStore = lFactory.createStore("Kxen.FileStore");
		KxenSpace lSpace = lStore.newSpace("customers");
		lSpace.beginWrite();
		lSpace.write(new String[] {"ann", "31", "paris"});
		lSpace.write(new String[] {"bob", "45", "lyon"});
		lSpace.write(new String[] {"cid", "27", "nice"});
		lSpace.endWrite();
		lSpace.beginRead();
		// The loop relies on read() giving an empty row, not null, once the rows run out, as
		// StoreTest expects.
		for (String[] lRow = lSpace.read(); lRow.length > 0; lRow = lSpace.read()) {
			System.out.println("Row: " + String.join(", ", lRow));
		}
		lSpace.endRead();

		KxenModel lModel = lFactory.createModel("Kxen.RobustRegression");
		// Each input value pairs with the name at the same position: "31" with age, "paris" with
		// city.
		String[] lOutputs = lModel.runLineSimulation(new String[] {"31", "paris"}, new String[] {"age", "city"});
		System.out.println("Simulation: " + String.join(", ", lOutputs));

		ProfitCurve lCurve = lModel.getProtocolFromName("Default").getProfitCurve("rr_churn", "churn", "1", 4,
				KxenProtocol.KxenCurveTag.Kxen_detected, "Validation", true, false, false);
		DataTable lTable = new ProfitCurveDataTable(lCurve, false);
		System.out.println("Profit curve:\nPoint\t" + String.join("\t", lTable.getColumnNames()));
		for (int i = 0; i < lTable.getRowCount(); i++) {
			// Column 0 holds the point's frequency and column 1 the first dataset's value; any
			// further dataset columns are not printed.
			System.out.println(lTable.getRowName(i) + "\t" + lTable.getValue(i, 0) + "\t" + lTable.getValue(i, 1));
		}

		System.out.println("Result table:");
		// The first column holds the row names, and printing the table writes it back as
		// tab-separated text.
		System.out.print(new DefaultDataTable("Name\tAge\tCity\nann\t31\tparis\nbob\t45\tlyon\n"));

		// Releasing the store also empties the space it created, as ReleaseTest expects.
		KxenObject.safeRelease(lModel, lStore);
	}
}
