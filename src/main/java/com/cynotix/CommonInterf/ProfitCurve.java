package com.cynotix.CommonInterf;

public interface ProfitCurve
{
  int getDatasetCount();
  
  String getDatasetName(int paramInt);
  
  String[] getDatasetNames();
  
  int getPointCount();
  
  String getLabel(int paramInt);
  
  String[] getLabels();
  
  double getValue(int paramInt, String paramString);
  
  double getValue(int paramInt1, int paramInt2);
  
  double getValue(String paramString1, String paramString2);
  
  double getFrequency(int paramInt);
  
  double getFrequency(String paramString);
}
