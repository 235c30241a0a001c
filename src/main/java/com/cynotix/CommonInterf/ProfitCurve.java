/*
 * A read-only view of a curve whose points are addressed by index or label, each with a frequency
 * and one value per named dataset.
 */
package com.cynotix.CommonInterf;

public interface ProfitCurve
{
  int getDatasetCount();
  
  String getDatasetName(int iIndex);
  
  String[] getDatasetNames();
  
  int getPointCount();
  
  String getLabel(int iIndex);
  
  String[] getLabels();
  
  double getValue(int iIndex, String iDataset);
  
  double getValue(int iIndex, int iDatasetIdx);
  
  double getValue(String iXLabel, String iDataset);
  
  double getFrequency(int iIndex);
  
  double getFrequency(String iXLabel);
}
