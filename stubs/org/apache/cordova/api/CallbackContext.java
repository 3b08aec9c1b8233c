package org.apache.cordova.api;

import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;

/** Stand-in for Apache Cordova 2.x: answers the page's call by a javascript: call on the web view. */
public class CallbackContext {
	private final String callbackId;
	private final CordovaWebView webView;

	public CallbackContext(String callbackId, CordovaWebView webView) {
		this.callbackId = callbackId;
		this.webView = webView;
	}

	public void success() { send(true, "null"); }
	public void success(int message) { send(true, String.valueOf(message)); }
	public void success(String message) { send(true, JSONObject.quote(message)); }
	public void success(JSONObject message) { send(true, message.toString()); }
	public void error(String message) { send(false, JSONObject.quote(message)); }
	public void error(JSONObject message) { send(false, message.toString()); }

	/**
	 * Repeats go out; Cordova drops answers after the final.
	 */
	private void send(boolean success, String json) {
		webView.loadUrl("javascript:cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + "," + json + ");");
	}
}
