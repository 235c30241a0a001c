/*
 * Declares read-only metadata about a stored object; the two versions are ints, and every other
 * item, including the date and the properties, is a plain string.
 */
package com.cynotix.CommonInterf;

/**
 * Objects description class
 */
public interface IObjectDescription 
{
  public String getClassName() ;
  public int getClassVersion();
  public String getComment() ;
  public String getDate();
  public String getName();
  public String getSpaceName();
  public int getVersion();
  public String getProperties();

  public String getConnectorType();

}
