/*
 * The unchecked base class that every other Kxen runtime exception in this package extends.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenRuntimeException
  extends RuntimeException
{
  public KxenRuntimeException() {}
  
  public KxenRuntimeException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenRuntimeException(Throwable iThrowable)
  {
    // Copies just the message, so the cause's stack trace is not kept, and a null argument throws
    // NullPointerException.
    super(iThrowable.getMessage());
  }
}
