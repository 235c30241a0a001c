/*
 * A runtime exception type with only the default constructor, adding nothing to its parent.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenAbortException
  extends KxenRuntimeException
{}
