package org.apache.cordova.api;

import android.app.Activity;

/** Stand-in for Apache Cordova 2.x: what a plugin is handed of the app that hosts it. */
public interface CordovaInterface {
	/**
	 * Cordova's interface also has startActivityForResult and more.
	 */
	Activity getActivity();
}
