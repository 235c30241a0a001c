package com.cynotix.CommonInterf;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This class stores information for the profit comparison. Take :
 * <ul>
 * <li>the datasets names : names of columns</li>
 * <li>the labels : names of first column</li>
 * <li>the values : array of sheet</li>
 * <li>the frequencies: one array of double, one element <code>i</code> is the frequency of
 * point <code>i</code></li>
 * </ul>
 */
public class DefaultProfitCurve implements ProfitCurve
{
  /**
   * The maps go from a name to its Integer index, and the index maps are filled only through
   * setDatasetName and setLabel. If a name is repeated, the lookup gives the last index.
   */
  private String[]   mDatasetNames;
  private HashMap    mDatasetIndexes = new HashMap();
  private String[]   mLabels;
  private HashMap    mLabelIndexes   = new HashMap();

  private double[][] mValues;
  private double[]   mFrequencies;

  public DefaultProfitCurve(String iKxenString)
  {
    buildFromKxenString(iKxenString);
  }

  /**
   * Replaces all arrays and maps. It must run before any setter, because the setters index into
   * these arrays.
   */
  private void init(int iNbPoints, int iNbDatasets)
  {
    mDatasetIndexes = new HashMap();
    mLabelIndexes = new HashMap();
    mValues = new double[iNbPoints][iNbDatasets];
    mDatasetNames = new String[iNbDatasets];
    mFrequencies = new double[iNbPoints];
    mLabels = new String[iNbPoints];
  }

  // =================================================================
  //
  // Utility methods for manual creation
  //
  // =================================================================
  protected void setDatasetName(int iIdx, String iDataset)
  {
    mDatasetNames[iIdx] = iDataset;
    mDatasetIndexes.put(iDataset, new Integer(iIdx));
  }

  protected void setLabel(int iIdx, String iLabel)
  {
    mLabels[iIdx] = iLabel;
    mLabelIndexes.put(iLabel, new Integer(iIdx));
  }

  protected void setFrequency(int iIdx, String iFrequency)
  {
    mFrequencies[iIdx] = Double.parseDouble(iFrequency);
  }

  protected void setFrequency(int iIdx, double iFrequency)
  {
    mFrequencies[iIdx] = iFrequency;
  }

  protected void setValue(int iLineIdx, int iIdx, double iValue)
  {
    mValues[iLineIdx][iIdx] = iValue;
  }

  protected void setValue(int iLineIdx, int iIdx, String iValue)
  {
    mValues[iLineIdx][iIdx] = Double.parseDouble(iValue);
  }

  // =================================================================
  //
  // Creation from Kxen string
  //
  // =================================================================
  private void buildFromKxenString(String iString)
  {
    // StringTokenizer skips empty lines, so blank lines are not counted as points. A header plus
    // three lines gives three points. Empty input throws on the first nextToken.
    StringTokenizer lLineTokenizer = new StringTokenizer(iString, "\n");
    int lNbLines = lLineTokenizer.countTokens();
    int lNbPoints = lNbLines - 1; // One header

    // First line of file is <Width><Profit Field Name><Datasets list>
    String lFirstLine = lLineTokenizer.nextToken();
    StringTokenizer lWordTokenizer = new StringTokenizer(lFirstLine, "\t");
    int lNbCols = lWordTokenizer.countTokens();
    // The header is the width, the profit field name, and then the dataset names. "W\tP\tds1\tds2"
    // gives two curves.
    int lNbCurves = lNbCols - 2; // One header, and the "width"
    init(lNbPoints, lNbCurves);

    lWordTokenizer.nextToken(); // ignore width column
    lWordTokenizer.nextToken(); // ignore profit field name
    for (int lLabelIdx = 0; lLabelIdx < lNbCurves; lLabelIdx++)
    {
      setDatasetName(lLabelIdx, lWordTokenizer.nextToken());
    }

    // From now on, we have one line per point
    for (int lLine = 0; lLine < lNbPoints; lLine++)
    {
      String lCurrentLine = lLineTokenizer.nextToken();
      // Split again, there are dataset count + 2 tokens.
      lWordTokenizer = new StringTokenizer(lCurrentLine, "\t");
      // Every point line needs the same token count as the header. Empty cells collapse, so an
      // empty cell fails this check. The reported number counts data lines from 1, not counting
      // the header.
      if (lWordTokenizer.countTokens() != lNbCols)
      {
        throw new RuntimeException("Bad formatted profit line: " + (lLine + 1));
      }
      // The token order is label, frequency, then one value per dataset. Text that is not numeric
      // throws NumberFormatException.
      setLabel(lLine, lWordTokenizer.nextToken());
      setFrequency(lLine, lWordTokenizer.nextToken());
      for (int i = 0; i < lNbCurves; i++)
      {
        setValue(lLine, i, lWordTokenizer.nextToken());
      }
    }
  }

  // =================================================================
  //
  // Implemented methods
  //
  // =================================================================
  /**
   * Get dataset count
   * 
   * @see com.cynotix.CommonInterf.ProfitCurve#getDatasetCount()
   */
  @Override
  public int getDatasetCount()
  {
    return mDatasetNames.length;
  }

  /**
   * Get dataset name
   * 
   * @see com.cynotix.CommonInterf.ProfitCurve#getDatasetName(int)
   */
  @Override
  public String getDatasetName(int iIndex)
  {
    return mDatasetNames[iIndex];
  }

  /**
   * Returns the internal array itself. Changes made by the caller alter this curve, and the same
   * applies to getLabels.
   */
  @Override
  public String[] getDatasetNames()
  {
    return mDatasetNames;
  }

  @Override
  public int getPointCount()
  {
    return mLabels.length;
  }

  @Override
  public String getLabel(int iIndex)
  {
    return mLabels[iIndex];
  }

  /**
   * Get profit value
   * 
   * @see com.cynotix.CommonInterf.ProfitCurve#getValue(int, java.lang.String)
   */
  @Override
  public double getValue(int iIndex, String iDataset)
  {
    return mValues[iIndex][getDatasetIndex(iDataset)];
  }

  @Override
  public double getValue(int iIndex, int iDatasetIdx)
  {
    return mValues[iIndex][iDatasetIdx];
  }

  /**
   * An unknown name throws NullPointerException when the null Integer is unboxed.
   */
  private int getDatasetIndex(String iDataset)
  {
    return ((Integer) mDatasetIndexes.get(iDataset)).intValue();
  }

  private int getLabelIndex(String iLabel)
  {
    return ((Integer) mLabelIndexes.get(iLabel)).intValue();
  }

  /**
   * Get profit value
   * 
   * @see com.cynotix.CommonInterf.ProfitCurve#getValue(java.lang.String, java.lang.String)
   */
  @Override
  public double getValue(String iXLabel, String iDataset)
  {
    return mValues[getLabelIndex(iXLabel)][getDatasetIndex(iDataset)];
  }

  /**
   * Get x-labels
   * 
   * @see com.cynotix.CommonInterf.ProfitCurve#getLabels()
   */
  @Override
  public String[] getLabels()
  {
    return mLabels;
  }

  @Override
  public double getFrequency(int iIndex)
  {
    return mFrequencies[iIndex];
  }

  @Override
  public double getFrequency(String iXLabel)
  {
    return mFrequencies[getLabelIndex(iXLabel)];
  }

}
