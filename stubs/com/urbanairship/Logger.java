package com.urbanairship;

import android.util.Log;

/** Stand-in for Urban Airship 3.x: the library's log. */
public class Logger {
	public static int logLevel = Log.INFO;

	public static void info(String message) {
		if (logLevel <= Log.INFO) {
			Log.i("UALib", message);
		}
	}
}
