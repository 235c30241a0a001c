/*
 * A contract for objects whose parameters are addressed by path: read one, set it from a string,
 * validate, and list sub-entries as a DataTable for given sub-items.
 */
package com.cynotix.CommonInterf;

public interface WithParameter
{
  public abstract KxenParameter getParameter(String iParameterPath);
  
  public abstract void changeParameter(String iParameterPath, String iValue);
  
  public abstract void validateParameter();
  
  public abstract DataTable getParameterSubEntries(String iParameterPath, String[] iSubItems);
  
  public abstract DataTable getParameterSubEntries(String iParameterPath);
  
  public abstract DataTable getParameterSubEntries(String iParameterPath, String iSubItem);
}
