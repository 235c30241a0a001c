package com.cynotix.Utils;

import com.cynotix.Log.Log;

// Times a named task from its creation until stop()
public class Chrono {

	private String mName;
	private long mStart;

	public Chrono(String iName) {
		mName = iName;
		mStart = System.currentTimeMillis();
	}

	public void stop() {
		// Logged through Log.debug at FINE, so the time shows only where that level is enabled.
		Log.debug(mName, (System.currentTimeMillis() - mStart) + " ms");
	}
}
