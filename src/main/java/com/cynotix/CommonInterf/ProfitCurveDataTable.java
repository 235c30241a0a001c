/*
 * Adapts a ProfitCurve to DataTable, with one row per curve point and a leading Frequency column
 * followed by one column per dataset. The constructor computes the row names and every cell string
 * once and caches them. If the curve changes later, getDoubleValue, the counts and the column
 * names follow the curve, but getValue, getValues and the row names do not.
 */
package com.cynotix.CommonInterf;

import com.cynotix.Utils.Percent;

public class ProfitCurveDataTable
  implements DataTable
{
  private ProfitCurve mProfitCurve;
  private String[] mRowNames;
  private String[][] mColumns;
  
  public ProfitCurveDataTable(ProfitCurve iCurve, boolean iUseCategoriesAsLabel)
  {
    this.mProfitCurve = iCurve;
    // Both builders read mProfitCurve, so it has to be assigned before they run.
    this.mRowNames = buildRowNames(iUseCategoriesAsLabel);
    this.mColumns = buildColumns();
  }
  
  private boolean isFrequencyColumn(int iColumn)
  {
    return iColumn == 0;
  }
  
  public int getColumnCount()
  {
    return this.mProfitCurve.getDatasetCount() + 1;
  }
  
  /**
   * Runs a case-insensitive linear search that returns the first match; an absent or null name
   * gives -1.
   */
  public int getColumnIndex(String iColumnName)
  {
    String[] lNames = getColumnNames();
    for (int lIdx = 0; lIdx < lNames.length; lIdx++) {
      if (lNames[lIdx].equalsIgnoreCase(iColumnName)) {
        return lIdx;
      }
    }
    return -1;
  }
  
  /**
   * Column 0 is Frequency, and column k maps to dataset k-1, so column 2 reads dataset 1.
   */
  public String getColumnName(int iColumnIdx)
  {
    if (isFrequencyColumn(iColumnIdx)) {
      return "Frequency";
    }
    return this.mProfitCurve.getDatasetName(iColumnIdx - 1);
  }
  
  public String[] getColumnNames()
  {
    String[] lDataSetNames = this.mProfitCurve.getDatasetNames();
    String[] lColumnNames = new String[lDataSetNames.length + 1];
    lColumnNames[0] = "Frequency";
    for (int lIdx = 1; lIdx < lColumnNames.length; lIdx++) {
      lColumnNames[lIdx] = lDataSetNames[lIdx - 1];
    }
    return lColumnNames;
  }
  
  /**
   * Reads the curve live instead of the cached strings, with the same column offset as
   * getColumnName.
   */
  public Double getDoubleValue(int iRow, int iColumn)
  {
    if (isFrequencyColumn(iColumn)) {
      return new Double(this.mProfitCurve.getFrequency(iRow));
    }
    return new Double(this.mProfitCurve.getValue(iRow, iColumn - 1));
  }
  
  public int getRowCount()
  {
    return this.mProfitCurve.getPointCount();
  }
  
  public int getRowIndex(String iRowName)
  {
    String[] lNames = getRowNames();
    for (int lIdx = 0; lIdx < lNames.length; lIdx++) {
      if (lNames[lIdx].equalsIgnoreCase(iRowName)) {
        return lIdx;
      }
    }
    return -1;
  }
  
  public String getRowName(int iRowIdx)
  {
    return this.mRowNames[iRowIdx];
  }
  
  public String[] getRowNames()
  {
    // Returns the cached array itself, so writes by a caller change later getRowName results.
    return this.mRowNames;
  }
  
  private String[] buildRowNames(boolean iUseCategoriesAsLabel)
  {
    if (iUseCategoriesAsLabel) {
      return this.mProfitCurve.getLabels();
    }
    String[] lRowNames = new String[this.mProfitCurve.getPointCount()];
    for (int lIdx = 0; lIdx < lRowNames.length; lIdx++)
    {
      // Names each row by its frequency: the double is first turned to text by concatenation, then
      // parsed and formatted by Percent.
      lRowNames[lIdx] = Percent.valueOf("" + this.mProfitCurve.getFrequency(lIdx)).toString();
    }
    return lRowNames;
  }
  
  private String[][] buildColumns()
  {
    int lRows = getRowCount();
    int lCols = getColumnCount();
    
    String[][] lColumns = new String[lCols][lRows];
    for (int lColIndex = 0; lColIndex < lCols; lColIndex++)
    {
      // Each column holds one string per point, made by plain concatenation, so a value of 0.25
      // becomes "0.25".
      String[] lValues = new String[this.mProfitCurve.getPointCount()];
      if (isFrequencyColumn(lColIndex)) {
        for (int lIdx = 0; lIdx < lValues.length; lIdx++) {
          lValues[lIdx] = "" + this.mProfitCurve.getFrequency(lIdx);
        }
      } else {
        for (int lIdx = 0; lIdx < lValues.length; lIdx++) {
          lValues[lIdx] = "" + this.mProfitCurve.getValue(lIdx, lColIndex - 1);
        }
      }
      lColumns[lColIndex] = lValues;
    }
    return lColumns;
  }
  
  public String getValue(int iRow, int iColumn)
  {
    // The cache is indexed by column first and then row, which matches how buildColumns fills it.
    return this.mColumns[iColumn][iRow];
  }
  
  public String[] getValues(int iColumnIndex)
  {
    // Returns the cached column array itself, not a copy.
    return this.mColumns[iColumnIndex];
  }
}
