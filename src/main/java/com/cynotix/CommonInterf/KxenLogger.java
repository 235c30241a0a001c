/*
 * Single-callback sink that receives each log line with its data, length and error grade.
 */
package com.cynotix.CommonInterf;

public interface KxenLogger {
	public int logEvent(String iLine, String iData, int iLength, int iErrorGrade);
}
