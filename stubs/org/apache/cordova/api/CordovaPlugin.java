package org.apache.cordova.api;

import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for Apache Cordova 2.x: a plugin; execute returns false for an unknown action. */
public abstract class CordovaPlugin {
	public CordovaInterface cordova;
	public CordovaWebView webView;

	/**
	 * Abstract here; Cordova's execute returns false by default.
	 */
	public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
