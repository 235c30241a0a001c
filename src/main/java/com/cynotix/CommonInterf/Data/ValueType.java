/*
 * A set of value kinds held as shared constants. getValueTypeFromName maps a string to one of
 * them, and readResolve maps an instance back through that lookup by its stored name.
 */
package com.cynotix.CommonInterf.Data;

public class ValueType
{
  private String mName;
  
  protected ValueType() {}
  
  private ValueType(String iName)
  {
    this.mName = iName;
  }
  
  public String toString()
  {
    return this.mName;
  }
  
  public static final ValueType NOMINAL = new ValueType("nominal");
  public static final ValueType ORDINAL = new ValueType(
    "ordinal");
  public static final ValueType CONTINUOUS = new ValueType(
    "continuous");
  public static final ValueType TEXTUAL = new ValueType("textual");
  public static final ValueType COMPOSITE = new ValueType(
    "composite");
  
  public static ValueType getValueTypeFromName(String iValueType)
  {
    if (iValueType == null) {
      throw new IllegalArgumentException("Null argument");
    }
    // Matching ignores case, so "Nominal" and "NOMINAL" both give NOMINAL, unlike the exact match
    // used for storage names.
    if (iValueType.equalsIgnoreCase("nominal")) {
      return NOMINAL;
    }
    if (iValueType.equalsIgnoreCase("ordinal")) {
      return ORDINAL;
    }
    if (iValueType.equalsIgnoreCase("continuous")) {
      return CONTINUOUS;
    }
    if (iValueType.equalsIgnoreCase("textual")) {
      return TEXTUAL;
    }
    if (iValueType.equalsIgnoreCase("composite")) {
      return COMPOSITE;
    }
    // This point is reached only for unmatched input, and the empty string gets a different
    // message from other unknown names.
    if ((iValueType != null) && (!iValueType.equals(""))) {
      throw new IllegalArgumentException("Unknown value type: [" + iValueType + "]");
    }
    throw new IllegalArgumentException("Null or empty value type string provided, please provide a valid value.");
  }
  
  public static ValueType[] getPossibleValues()
  {
    // COMPOSITE is not listed here, although getValueTypeFromName accepts it.
    ValueType[] lValueTypesArray = { NOMINAL, 
      ORDINAL, CONTINUOUS, TEXTUAL };
    
    return lValueTypesArray;
  }
  
  private Object readResolve()
  {
    return getValueTypeFromName(this.mName);
  }
  
  public String getName()
  {
    return this.mName;
  }
}
