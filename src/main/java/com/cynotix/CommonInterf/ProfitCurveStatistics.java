/*
 * A holder that pairs a profit curve with a data table of indicators; both are set once in the
 * constructor and returned unchanged.
 */
package com.cynotix.CommonInterf;

public class ProfitCurveStatistics
{
  private ProfitCurve mProfitCurve;
  private DataTable mIndicators;
  
  public ProfitCurveStatistics(ProfitCurve iProfitCurve, DataTable iIndicators)
  {
    this.mProfitCurve = iProfitCurve;
    this.mIndicators = iIndicators;
  }
  
  public ProfitCurve getProfitCurve()
  {
    return this.mProfitCurve;
  }
  
  public DataTable getIndicators()
  {
    return this.mIndicators;
  }
}
