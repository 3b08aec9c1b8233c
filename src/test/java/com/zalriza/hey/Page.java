package com.zalriza.hey;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

/** Plays the page's part in the tests: starts MainActivity and calls plugins through the bridge. */
class Page {
	/**
	 * setup runs onCreate, which creates appView.
	 */
	final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Makes the call and gives what the page was last sent. */
	String call(String service, String action, String args) {
		// The callback ID is always "1", which answer() builds in.
		activity.appView.exec(service, action, "1", args);
		return sent();
	}

	String sent() {
		// Only the latest URL; earlier answers are overwritten.
		return shadowOf(activity.appView).getLastLoadedUrl();
	}

	static String answer(boolean success, String json) {
		return "javascript:cordova.callbackFromNative(\"1\"," + success + "," + json + ");";
	}
}
