/*
 * A contract for objects that accept a KxenContext with extra settings, take context and busy
 * details, return a Message, and process messages.
 */
package com.cynotix.CommonInterf;

public interface WithContext
{
  public abstract void setContext(KxenContext paramKxenContext, String paramString, int paramInt, boolean paramBoolean);
  
  public abstract void setContextInfo(String paramString, int paramInt);
  
  public abstract void setBusyInfo(boolean paramBoolean, int paramInt1, int paramInt2);
  
  public abstract Message getMessage(int paramInt, String paramString);
  
  public abstract void processMessages();
}
