/*
 * A runtime exception subtype with empty, message and cause-message constructors.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenIllegalStateException
  extends KxenRuntimeException
{
  public KxenIllegalStateException() {}
  
  public KxenIllegalStateException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenIllegalStateException(Throwable iThrowable)
  {
    // Passes on only the cause's message, not the cause itself.
    super(iThrowable.getMessage());
  }
}
