/*
 * Checks that DefaultProfitCurve parses a tab-separated curve text, and that ProfitCurveDataTable
 * shows it with one row per point and a Frequency column before the datasets.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ProfitCurveTest {

	/**
	 * The header holds the point count, a label and then the dataset names; each line holds the
	 * point name, its frequency and then one value per dataset.
	 */
	private static final String CURVE = "4\tprofit\tEstimation\tValidation\n"
			+ "first\t0.0\t0.0\t0.0\n"
			+ "second\t0.125\t0.5\t0.4\n"
			+ "third\t0.33333\t0.8\t0.7\n"
			+ "last\t1.0\t1.0\t1.0\n";

	@Test
	public void showsACurveAsATable() {
		ProfitCurve lCurve = new DefaultProfitCurve(CURVE);
		assertArrayEquals(new String[] {"Estimation", "Validation"}, lCurve.getDatasetNames());
		assertEquals(0.4, lCurve.getValue("second", "Validation"), 0);
		assertEquals(0.33333, lCurve.getFrequency("third"), 0);

		DataTable lTable = new ProfitCurveDataTable(lCurve, false);
		// Row names are the frequencies as percents: 0.125 gives 12.5%, and 0.33333 gives 33.33%.
		assertArrayEquals(new String[] {"0%", "12.5%", "33.33%", "100%"}, lTable.getRowNames());
		assertArrayEquals(new String[] {"Frequency", "Estimation", "Validation"}, lTable.getColumnNames());
		// Column lookup here ignores case, so "validation" finds Validation.
		assertEquals(2, lTable.getColumnIndex("validation"));
		assertEquals("0.125", lTable.getValue(1, 0));
		assertEquals("0.7", lTable.getValue(lTable.getRowIndex("33.33%"), 2));
		assertEquals(Double.valueOf(0.8), lTable.getDoubleValue(2, 1));

		// With true, the rows keep the points' own names instead of percents.
		lTable = new ProfitCurveDataTable(lCurve, true);
		assertArrayEquals(new String[] {"first", "second", "third", "last"}, lTable.getRowNames());
	}

	@Test
	public void refusesABadlyFormattedLine() {
		try {
			// The second point has a frequency but no Estimation value, so parsing must fail with
			// a RuntimeException.
			new DefaultProfitCurve("2\tprofit\tEstimation\n0\t0.0\t0.0\n1\t1.0\n");
			fail("the second point lacks its value");
		} catch (RuntimeException lException) {
			assertEquals("Bad formatted profit line: 2", lException.getMessage());
		}
	}
}
