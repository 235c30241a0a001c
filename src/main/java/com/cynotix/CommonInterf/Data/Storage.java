/*
 * A fixed set of named storage kinds, each a shared constant whose name serves as both its lookup
 * key and its printed form. getStorageFromName finds a constant by scanning getPossibleValues for
 * an exact, case-sensitive match. readResolve goes through the same lookup to map an instance back
 * to the constant with its name.
 */
package com.cynotix.CommonInterf.Data;

public class Storage
{
  private String mName;
  
  private Storage(String iName)
  {
    this.mName = iName;
  }
  
  private Storage() {}
  
  public String toString()
  {
    return this.mName;
  }
  
  public String getName()
  {
    return this.mName;
  }
  
  public static final Storage NUMBER = new Storage("number");
  public static final Storage INTEGER = new Storage("integer");
  public static final Storage STRING = new Storage("string");
  public static final Storage DATE = new Storage("date");
  public static final Storage DATE_TIME = new Storage("datetime");
  public static final Storage BOOLEAN = new Storage("boolean");
  public static final Storage ANGLE = new Storage("angle");
  public static final Storage COMPOSITE = new Storage("composite");
  
  public static Storage getStorageFromName(String iStorage)
  {
    if (iStorage == null) {
      throw new IllegalArgumentException("Null argument");
    }
    Storage[] lStorages = getPossibleValues();
    for (int i = 0; i < lStorages.length; i++) {
      if (iStorage.equals(lStorages[i].mName)) {
        return lStorages[i];
      }
    }
    throw new IllegalArgumentException("Unknown storage: [" + iStorage + "]");
  }
  
  /**
   * Builds a new array on each call, so a caller can change it without touching the constants;
   * DATE_TIME comes before DATE in this order.
   */
  public static Storage[] getPossibleValues()
  {
    Storage[] lStoragesArray = {
      NUMBER, INTEGER, STRING, DATE_TIME, DATE, BOOLEAN, ANGLE, COMPOSITE };
    
    return lStoragesArray;
  }
  
  /**
   * Throws IllegalArgumentException when mName matches no constant, including when mName is null.
   */
  private Object readResolve()
  {
    return getStorageFromName(this.mName);
  }
}
