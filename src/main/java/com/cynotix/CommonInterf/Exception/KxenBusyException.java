/*
 * A runtime exception subtype with empty, message and cause-message constructors.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenBusyException
  extends KxenRuntimeException
{
  public KxenBusyException() {}
  
  public KxenBusyException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenBusyException(Throwable iThrowable)
  {
    // Only the message of the cause is kept.
    super(iThrowable.getMessage());
  }
}
