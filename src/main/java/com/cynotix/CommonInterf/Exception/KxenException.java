/*
 * A checked exception type with only the default constructor and no added members.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenException
  extends Exception
{}
