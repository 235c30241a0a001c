/*
 * Callback interface the caller implements to receive user messages, answer confirmation and text
 * prompts, and reply to stopCallBack; the KX_MSG_ constants name message kinds, and their numbers
 * are not contiguous.
 */
package com.cynotix.CommonInterf;

public interface KxenContext {
	
	public static final int KX_MSG_ERROR = 0;
	public static final int KX_MSG_INFO = 1;
	public static final int KX_MSG_PROGRESS = 2;
	public static final int KX_MSG_PHASE = 3;
	public static final int KX_MSG_DETAIL = 4;
	public static final int KX_MSG_WARNING = 5;
	public static final int KX_MSG_PROGRESSREPORT = 6;
	public static final int KX_MSG_PROGRAMMING = 8;
	public static final int KX_MSG_INTERNAL = 10;
	
	public void userMessage(String iText, String iTag, int iWriteMode);

	public boolean userConfirm(String iMessage, String iTitle);
	
	public String userAskOne(String iMessage, String iTitle, boolean iSecret);
	
	public boolean stopCallBack(String iData);

}
