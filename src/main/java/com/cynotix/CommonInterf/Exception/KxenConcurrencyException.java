/*
 * A runtime exception subtype built from nothing, a message, or another throwable's message.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenConcurrencyException
  extends KxenRuntimeException
{
  public KxenConcurrencyException() {}
  
  public KxenConcurrencyException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenConcurrencyException(Throwable iThrowable)
  {
    // The cause is not chained; only its message is copied.
    super(iThrowable.getMessage());
  }
}
