/*
 * Sends debug text at FINE, with its source as the class name, and errors at SEVERE, all to the
 * com.cynotix logger.
 */
package com.cynotix.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

// The library's log, handed on to java.util.logging
public final class Log {

	private static final Logger LOGGER = Logger.getLogger("com.cynotix");

	private Log() {
	}

	public static void debug(String iSource, String iMessage) {
		LOGGER.logp(Level.FINE, iSource, null, iMessage);
	}

	public static void error(String iMessage) {
		LOGGER.severe(iMessage);
	}
}
