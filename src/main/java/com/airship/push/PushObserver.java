package com.airship.push;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;

/** The Class PushObserver gives the page the push ID of Urban Airship. */
public class PushObserver extends CordovaPlugin {

	/** The push ID, null until registration finishes. */
	public static String pushUID = null;

	/** The register call that waits for registration to finish. */
	public static CallbackContext callbackContextRegister = null;

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
		// Any other action returns false, so the bridge reports it as unknown.
		if (!"register".equals(action)) {
			return false;
		}
		// A known ID answers at once; otherwise the call waits for IntentReceiver. A second
		// waiting call replaces the first, which then gets no answer.
		if (pushUID != null) {
			callbackContext.success(pushUID);
		} else {
			callbackContextRegister = callbackContext;
		}
		return true;
	}
}
