/*
 * A runtime exception subtype built with no message, a given message, or a cause's message.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenIllegalArgumentException
  extends KxenRuntimeException
{
  public KxenIllegalArgumentException() {}
  
  public KxenIllegalArgumentException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenIllegalArgumentException(Throwable iThrowable)
  {
    // A null iThrowable throws NullPointerException before the parent runs.
    super(iThrowable.getMessage());
  }
}
