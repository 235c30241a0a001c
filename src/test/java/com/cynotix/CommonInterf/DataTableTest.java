/*
 * Checks how DefaultDataTable reads its two input forms: a single tab-separated text, or separate
 * row-name, column-name and value texts. Also checks that KeyedDataTable looks values up by column
 * name.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DataTableTest {

	@Test
	public void readsTabbedText() {
		// The header's first cell names the row column, so it is not counted as a column; the
		// trailing tab adds no empty column, and the quoted "New\tYork" stays one value.
		DataTable lTable = new DefaultDataTable("Name\tAge\tCity\t\nbob\t42\t\"New\tYork\"\nann\tx\tParis\n");
		assertArrayEquals(new String[] {"Age", "City"}, lTable.getColumnNames());
		assertArrayEquals(new String[] {"bob", "ann"}, lTable.getRowNames());
		assertEquals("New\tYork", lTable.getValue(lTable.getRowIndex("bob"), lTable.getColumnIndex("City")));
		assertEquals(-1, lTable.getRowIndex("carl"));
		assertEquals(-1, lTable.getColumnIndex("Zip"));
		// getDoubleValue gives 42 for "42", and null rather than an exception for the unparsable
		// "x".
		assertEquals(Double.valueOf(42), lTable.getDoubleValue(0, 0));
		assertNull(lTable.getDoubleValue(1, 0));
		// Printing drops the quotes and the header's trailing tab, so the tab inside New York is
		// written plain.
		assertEquals("Name\tAge\tCity\nbob\t42\tNew\tYork\nann\tx\tParis\n", lTable.toString());
	}

	@Test
	public void readsPastRowsWithoutValuesAndEmptyText() {
		// Rows without values, "r1" and the empty line, still count, which gives four rows.
		DataTable lTable = new DefaultDataTable("Name\tA\nr0\t1\nr1\n\nr3\t3\n");
		assertEquals(4, lTable.getRowCount());
		assertEquals("3", lTable.getValue(lTable.getRowIndex("r3"), 0));
		DataTable lEmpty = new DefaultDataTable("");
		assertEquals(0, lEmpty.getRowCount());
		assertEquals(0, lEmpty.getColumnCount());
		// Even an empty table prints the row column's header "Name".
		assertEquals("Name\n", lEmpty.toString());
	}

	@Test
	public void readsRowNamesColumnNamesAndValues() {
		// Rows split on newlines and cells on tabs; a backslash before a newline keeps it in the
		// cell, so row 1 reads "3\n" and "4".
		DataTable lTable = new DefaultDataTable("r0\nr1", "a\tb", "1\t2\n3\\\n\t4");
		assertEquals("3\n", lTable.getValue(1, 0));
		assertEquals("4", lTable.getValue(1, 1));
		DataTable lEmpty = new DefaultDataTable("", "a\tb", "");
		assertEquals(0, lEmpty.getRowCount());
		assertEquals(2, lEmpty.getColumnCount());
		try {
			// Two row names against one value row is refused with a RuntimeException.
			new DefaultDataTable("r0\nr1", "a\tb", "1\t2");
			fail("rows and values differ in number");
		} catch (RuntimeException lException) {
			assertEquals("Invalid argument (iRowNames.length != iValues.length", lException.getMessage());
		}
	}

	@Test
	public void readsValuesByColumnName() {
		KeyedDataTable lTable = new KeyedDataTable.DefaultKeyedDataTable(
				new DefaultDataTable(new String[] {"r0"}, new String[] {"a", "b"}, new String[][] {{"1", "2"}}));
		assertEquals("2", lTable.getValue(0, "b"));
	}
}
