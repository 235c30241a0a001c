/*
 * Extends the table contract with a cell read by column name. The nested adapter gives any
 * DataTable that ability by forwarding every inherited call to the table it wraps.
 */
package com.cynotix.CommonInterf;

/**
 * This class is used to handle a simple data table.
 */
public interface KeyedDataTable extends DataTable
{

  public String getValue(int iRow, String iColumn);

  static public class DefaultKeyedDataTable implements KeyedDataTable
  {

    /**
     * The wrapped table; the adapter keeps no copy of names or values, so every answer reflects
     * the wrapped table's current contents.
     */
    private DataTable mDataTable;

    /**
     * The table is kept by reference and not checked, so a null table only fails on the first
     * forwarded call.
     */
    public DefaultKeyedDataTable(DataTable iTable)
    {
      mDataTable = iTable;
    }

    @Override
    public int getRowCount()
    {
      return mDataTable.getRowCount();
    }

    @Override
    public int getColumnCount()
    {
      return mDataTable.getColumnCount();
    }

    @Override
    public String getRowName(int iRowIdx)
    {
      return mDataTable.getRowName(iRowIdx);
    }

    @Override
    public String getColumnName(int iColumnIdx)
    {
      return mDataTable.getColumnName(iColumnIdx);
    }

    @Override
    public String getValue(int iRow, int iColumn)
    {
      return mDataTable.getValue(iRow, iColumn);
    }

    @Override
    public Double getDoubleValue(int iRow, int iColumn)
    {
      return mDataTable.getDoubleValue(iRow, iColumn);
    }

    @Override
    public String[] getRowNames()
    {
      return mDataTable.getRowNames();
    }

    @Override
    public String[] getColumnNames()
    {
      return mDataTable.getColumnNames();
    }

    @Override
    public String[] getValues(int iColumnIndex)
    {
      return mDataTable.getValues(iColumnIndex);
    }

    @Override
    public int getColumnIndex(String iColumnName)
    {
      return mDataTable.getColumnIndex(iColumnName);
    }

    @Override
    public int getRowIndex(String iRowName)
    {
      return mDataTable.getRowIndex(iRowName);
    }

    /**
     * Resolves the name through getColumnIndex, then reads by index. When the wrapped table is a
     * DefaultDataTable, an unknown name maps to -1, so the array read throws
     * ArrayIndexOutOfBoundsException instead of returning a value.
     */
    @Override
    public String getValue(int iRow, String iColumn)
    {
      return mDataTable.getValue(iRow, getColumnIndex(iColumn));
    }

  }

}
