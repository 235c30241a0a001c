/*
 * A runtime exception subtype built with no message, a given message, or a cause's message.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenTimeoutException
  extends KxenRuntimeException
{
  public KxenTimeoutException() {}
  
  public KxenTimeoutException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenTimeoutException(Throwable iThrowable)
  {
    // The cause is not chained; only its message is copied.
    super(iThrowable.getMessage());
  }
}
