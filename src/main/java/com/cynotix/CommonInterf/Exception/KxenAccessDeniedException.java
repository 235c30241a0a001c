/*
 * A runtime exception subtype with empty, message and cause-message constructors.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenAccessDeniedException
  extends KxenRuntimeException
{
  public KxenAccessDeniedException() {}
  
  public KxenAccessDeniedException(String iMessage)
  {
    super(iMessage);
  }
  
  /**
   * Passes on only the cause's message, not the cause itself.
   */
  public KxenAccessDeniedException(Throwable iThrowable)
  {
    super(iThrowable.getMessage());
  }
}
