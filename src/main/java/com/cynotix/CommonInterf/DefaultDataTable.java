package com.cynotix.CommonInterf;

import com.cynotix.Log.Log;
import com.cynotix.Utils.StringUtilities;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to handle a simple data table.
 */
public class DefaultDataTable implements DataTable
{

  private String[] mRowNames;
  private String[] mColNames;

  /**
   * These maps are built on the first name lookup and then reused. With duplicate names the last
   * index wins. The third constructor keeps the caller's arrays, so later changes to those arrays
   * make the maps stale.
   */
  private Map<String, Integer> mRowIndexes;
  private Map<String, Integer> mColIndexes;

  private String[][]           mData;

  /**
   * Constructor
   * 
   * @param iTabbedString The matrix in flat tabbed format
   *          <code>row_names\tcol0.name\tcol1.name\tcol2.name<br>
   * row0.name\tval0_0\tval0_1\tval0_2<br>
   * row1.name\tval1_0\tval1_1\tval1_2</code>
   */
  public DefaultDataTable(String iTabbedString)
  {
    // Null or empty text gives a table with no rows and no columns.
    if (iTabbedString == null || "".equals(iTabbedString))
    {
      mRowNames = new String[0];
      mColNames = new String[0];
      mData = new String[0][0];
      return;
    }
    String[] lLines = StringUtilities.split(iTabbedString, '\n');
    if (lLines.length < 1) return;
    // Only one trailing empty line is dropped, for example the one left by a final newline.
    lLines = discardLastEmptyString(lLines); //in case there is an \n at the end of file.

    mColNames = StringUtilities.splitEscape(lLines[0], '\t');
    mColNames = discardLastEmptyString(mColNames);
    // The first header cell is the corner label and is not a column. For example,
    // "row_names\tA\tB" gives the columns {A, B}.
    String[] lColumns = new String[mColNames.length - 1];
    for (int i = 1; i < mColNames.length; i++)
    {
      lColumns[i - 1] = mColNames[i];
    }
    mColNames = lColumns;

    // There is one row per line after the header. A line with no tokens leaves its name and data
    // null, and a line with only a name leaves its data null. Row widths are not checked against
    // the column count here.
    mRowNames = new String[lLines.length - 1];
    mData = new String[lLines.length - 1][];
    for (int lLineIdx = 1; lLineIdx < lLines.length; lLineIdx++)
    {
      // Split once again, to get values
      String[] lLineTokens = StringUtilities.splitWithQuotes(lLines[lLineIdx], '\t', '"');
      lLineTokens = discardLastEmptyString(lLineTokens); //in case there is a \t at the end of a line.
      if (lLineTokens.length == 0) continue;
      int lRowIndex = lLineIdx - 1;
      mRowNames[lRowIndex] = lLineTokens[0];
      if (lLineTokens.length == 1) continue;
      mData[lRowIndex] = new String[lLineTokens.length - 1];
      for (int lColIdx = 1; lColIdx < lLineTokens.length; lColIdx++)
      {
        mData[lRowIndex][lColIdx - 1] = lLineTokens[lColIdx];
      }
    }
  }

  /**
   * Removes at most the last element, and only when it is empty. For example, {"a","b",""} becomes
   * {"a","b"}. The array must not be empty, or the index -1 throws.
   */
  private String[] discardLastEmptyString(String[] iArray)
  {
    if (StringUtilities.isNotEmptyString(iArray[iArray.length - 1])) return iArray;
    String[] lNewArray = new String[iArray.length - 1];
    for (int i = 0; i < iArray.length - 1; i++)
    {
      lNewArray[i] = iArray[i];
    }
    return lNewArray;
  }

  /**
   * Constructor
   * 
   * @param iRowNames The row names (first column of your table). One String per row, each rows
   * separated by \n.
   * @param iColNames The column names (first row of your table). One String for all columns,
   * columns separated by \t
   * @param iValues The values. For each row, one stirng per row, and one string for all columns
   * (columns separated by \t). Rows are separated by \n as previous params.
   */
  public DefaultDataTable(String iRowNames, String iColNames, String iValues)
  {
    String[] lRowNames = StringUtilities.splitEscape(iRowNames, '\n');
    String[] lColNames = StringUtilities.split(iColNames, '\t');
    String[] lLines = StringUtilities.splitEscape(iValues, '\n');

    // The counts are compared before the empty-input check, so the row names and the value lines
    // must split into the same number of parts even when both are empty.
    if (lRowNames.length != lLines.length)
    {
      throw new RuntimeException(
          "Invalid argument (iRowNames.length != iValues.length");
    }
    // Empty row names give zero rows but keep the column names.
    if (iRowNames == null || iRowNames.equals(""))
    {
      mRowNames = new String[0];
      mColNames = lColNames;
      mData = new String[0][0];
      return;
    }
    String[][] lValues = new String[lLines.length][];
    for (int i = 0; i < lLines.length; i++)
    {
      lValues[i] = StringUtilities.splitEscape(lLines[i], '\t');
      // Every value line must hold exactly one cell per column name. The full inputs are logged
      // before the exception is thrown.
      if (lValues[i].length != lColNames.length)
      {
        Log.error("Erreur when splitting data.");
        Log.error("Row Names = " + iRowNames);
        Log.error("Col Names = " + iColNames);
        Log.error("Values = " + iValues);
        throw new RuntimeException(
            "Invalid argument (iValues[" + i + "].length != iColNames.length");
      }
    }

    // Build RowNames, ColNames and mData
    mRowNames = lRowNames;
    mColNames = lColNames;
    mData = lValues;
  }

  // ////////////////////////////////////////////////////////////////
  //
  // Method
  //
  // ////////////////////////////////////////////////////////////////

  /**
   * Constructor
   * 
   * @param iRowNames The row names
   * @param iColumnNames The column names
   * @param iData The data values
   */
  public DefaultDataTable(String[] iRowNames, String[] iColumnNames, String[][] iData)
  {
    // Checks the row count and the width of each row. The arrays are then kept as given, not
    // copied.
    if (iRowNames.length != iData.length)
      throw new RuntimeException("Invalid argument (iRowNames.length != iValues.length");
    for (int i = 0; i < iData.length; i++)
    {
      if (iData[i].length != iColumnNames.length)
        throw new RuntimeException("Invalid argument (iValues[" + i + "].length != iColNames.length");
    }
    mRowNames = iRowNames;
    mColNames = iColumnNames;
    mData = iData;
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getColumnCount()
   */
  @Override
  public int getColumnCount()
  {
    return mColNames.length;
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getColumnName(int)
   */
  @Override
  public String getColumnName(int iColumnIdx)
  {
    return mColNames[iColumnIdx];
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getDoubleValue(int, int)
   */
  @Override
  public Double getDoubleValue(int iRow, int iColumn)
  {
    try
    {
      // Only text that does not parse gives null. An index out of range still throws.
      return Double.valueOf(getValue(iRow, iColumn));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getRowCount()
   */
  @Override
  public int getRowCount()
  {
    return mRowNames.length;
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getRowName(int)
   */
  @Override
  public String getRowName(int iRowIdx)
  {
    return mRowNames[iRowIdx];
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getValue(int, int)
   */
  @Override
  public String getValue(int iRow, int iColumn)
  {
    return mData[iRow][iColumn];
  }

  /**
   * Get a String representation of this object
   * 
   * @return The String representation of this object
   */
  @Override
  public String toString()
  {
    StringBuffer lBuffer = new StringBuffer();
    // The header starts with "Name" in place of the original corner label. The output uses the
    // tabbed layout that the first constructor reads, for example "Name\tA\nr0\t1\n".
    lBuffer.append("Name");
    for (int i = 0; i < getColumnCount(); i++)
    {
      lBuffer.append('\t');
      lBuffer.append(getColumnName(i));
    }
    lBuffer.append('\n');
    for (int lRowIdx = 0; lRowIdx < getRowCount(); lRowIdx++)
    {
      lBuffer.append(getRowName(lRowIdx));
      for (int lColIdx = 0; lColIdx < getColumnCount(); lColIdx++)
      {
        lBuffer.append('\t');
        lBuffer.append(getValue(lRowIdx, lColIdx));
      }
      lBuffer.append('\n');
    }
    return lBuffer.toString();
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getRowNames()
   */
  @Override
  public String[] getRowNames()
  {
    // Copies into a new array, so callers cannot change the names behind the lookup maps.
    List<String> lList = Arrays.asList(mRowNames);
    return lList.toArray(new String[lList.size()]);
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getValues(int)
   */
  @Override
  public String[] getValues(int iColumnIndex)
  {
    // Reads one column across all rows. A row that is null or too short throws.
    String[] lColumn = new String[getRowCount()];
    for (int i = 0; i < getRowCount(); i++)
    {
      lColumn[i] = getValue(i, iColumnIndex);
    }
    return lColumn;
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getColumnNames()
   */
  @Override
  public String[] getColumnNames()
  {
    List<String> lList = Arrays.asList(mColNames);
    return lList.toArray(new String[lList.size()]);
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getColumnIndex(java.lang.String)
   */
  @Override
  public int getColumnIndex(String iColumnName)
  {
    if (mColIndexes == null)
    {
      mColIndexes = new HashMap<String, Integer>();
      for (int i = 0; i < mColNames.length; i++)
      {
        mColIndexes.put(mColNames[i], i);
      }
    }
    Integer lIndex = mColIndexes.get(iColumnName);
    if (lIndex == null)
    {
      return -1;
    }
    return lIndex;
  }

  /**
   * @see com.cynotix.CommonInterf.DataTable#getRowIndex(java.lang.String)
   */
  @Override
  public int getRowIndex(String iRowName)
  {
    if (mRowIndexes == null)
    {
      mRowIndexes = new HashMap<String, Integer>();
      for (int i = 0; i < mRowNames.length; i++)
      {
        mRowIndexes.put(mRowNames[i], i);
      }
    }
    // Unknown names give -1, as in getColumnIndex.
    if (!mRowIndexes.containsKey(iRowName)) return -1;
    return mRowIndexes.get(iRowName);
  }

}
