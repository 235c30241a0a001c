/*
 * A runtime exception subtype with empty, message and cause-message constructors.
 */
package com.cynotix.CommonInterf.Exception;

public class KxenConfigurationException
  extends KxenRuntimeException
{
  public KxenConfigurationException() {}
  
  public KxenConfigurationException(String iMessage)
  {
    super(iMessage);
  }
  
  public KxenConfigurationException(Throwable iThrowable)
  {
    // Keeps the cause's message but not the cause or its stack trace.
    super(iThrowable.getMessage());
  }
}
