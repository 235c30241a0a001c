package com.cynotix.CommonInterf;

public interface WithParameter
{
  public abstract KxenParameter getParameter(String paramString);
  
  public abstract void changeParameter(String paramString1, String paramString2);
  
  public abstract void validateParameter();
  
  public abstract DataTable getParameterSubEntries(String paramString, String[] paramArrayOfString);
  
  public abstract DataTable getParameterSubEntries(String paramString);
  
  public abstract DataTable getParameterSubEntries(String paramString1, String paramString2);
}
