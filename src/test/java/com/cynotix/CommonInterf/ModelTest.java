/*
 * Checks a regression model's parameter tree, addressed by slash-separated paths, and the profit
 * curve of its Default protocol shown as a table. The model is an instance field and JUnit makes a
 * new instance for each test method, so each test starts from an empty tree.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelTest {

	private final KxenModel mModel = KxenClassFactory.getJNIFactory(new String[0]).createModel("Kxen.RobustRegression");

	public ModelTest() throws Exception {
	}

	@Test
	public void browsesAndChangesParameters() {
		// Setting a path creates the variables it names: age gets both a Storage child and a value
		// of its own, while name gets only a Storage.
		mModel.changeParameter("Parameters/Variables/age/Storage", "integer");
		mModel.changeParameter("Parameters/Variables/name/Storage", "string");
		mModel.changeParameter("Parameters/Variables/age", "used");
		KxenParameter lVariables = mModel.getParameter("Parameters/Variables");
		assertTrue(lVariables.hasSubParameter("age"));
		assertFalse(lVariables.hasSubParameter("weight"));
		assertArrayEquals(new String[] {"age", "name"}, lVariables.lsEnums());

		// With a sub-item, the table has a column of that name and one row for each variable.
		DataTable lStorages = mModel.getParameterSubEntries("Parameters/Variables", "Storage");
		assertEquals("string", lStorages.getValue(lStorages.getRowIndex("name"), lStorages.getColumnIndex("Storage")));
		DataTable lValues = mModel.getParameterSubEntries("Parameters/Variables");
		assertArrayEquals(new String[] {"Value"}, lValues.getColumnNames());
		// Without a sub-item, the single Value column holds each variable's own value; name never
		// got one, so its cell reads empty.
		assertArrayEquals(new String[] {"used", ""}, lValues.getValues(0));

		// Removing all children of Variables keeps Variables itself, and the earlier lVariables
		// reference sees it emptied.
		mModel.getParameter("Parameters").removeAllSubParameters("Variables");
		assertEquals(0, lVariables.getSubEntries().getRowCount());
		assertTrue(mModel.getParameter("Parameters").hasSubParameter("Variables"));
	}

	@Test
	public void showsTheProtocolsProfitCurve() {
		KxenProtocol lProtocol = mModel.getProtocolFromName("Default");
		ProfitCurve lCurve = lProtocol.getProfitCurve("rr_churn", "churn", "1", 4,
				KxenProtocol.KxenCurveTag.Kxen_detected, "Validation", true, false, false);
		DataTable lTable = new ProfitCurveDataTable(lCurve, false);
		// A point count of 4 gives five rows, 0% to 100% in steps of 25%.
		assertArrayEquals(new String[] {"0%", "25%", "50%", "75%", "100%"}, lTable.getRowNames());
		assertEquals("Validation", lTable.getColumnName(1));
		// At the 75% point the Validation value equals the frequency, 0.75.
		assertEquals("0.75", lTable.getValue(3, 1));
	}
}
