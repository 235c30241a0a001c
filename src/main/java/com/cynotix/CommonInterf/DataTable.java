/*
 * Declares a read-only table of string cells addressed by row and column index, with named rows
 * and columns, name-to-index lookup, whole-column reads and a numeric view of a cell.
 */
package com.cynotix.CommonInterf;

/**
 * This class is used to handle a simple data table.
 */
public interface DataTable
{

  public int getRowCount();

  public int getColumnCount();

  public String getRowName(int iRowIdx);

  public String getColumnName(int iColumnIdx);

  public String getValue(int iRow, int iColumn);

  public Double getDoubleValue(int iRow, int iColumn);

  public String[] getRowNames();

  public String[] getColumnNames();

  public String[] getValues(int iColumnIndex);

  public int getColumnIndex(String iColumnName);

  public int getRowIndex(String iRowName);

}
