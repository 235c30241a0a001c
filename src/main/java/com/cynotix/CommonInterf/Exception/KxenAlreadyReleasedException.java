/*
 * A runtime exception subtype built with no message, a given message, or a cause's message.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenAlreadyReleasedException
  extends KxenRuntimeException
{
  public KxenAlreadyReleasedException() {}
  
  public KxenAlreadyReleasedException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenAlreadyReleasedException(Throwable iThrowable)
  {
    // A null iThrowable throws NullPointerException here.
    super(iThrowable.getMessage());
  }
}
