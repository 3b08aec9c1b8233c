package com.zalriza.orientation;

import android.content.pm.ActivityInfo;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The plugin physical orientation cordova plugin makes possible to lock in
 * portrait or landscape orientation or let the user to free access.
 * 
 * android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
 * android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
 * android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
 * 
 * 
 * PORTRAIT {android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT} LANDSCAPE
 * {android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE}
 * 
 * 
 */
public class Orientation extends CordovaPlugin {
	/**
	 * Only these two strings are accepted by execute for "lock".
	 */
	private static final String PORTRAIT = "portrait";
	private static final String LANDSCAPE = "landscape";

	/**
	 * Make not fixed orientation
	 */
	public void unlock() {
		this.cordova.getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	/**
	 * Lock the screen orientation of the device.
	 * 
	 * @param orientation
	 *            should be "portrait" or "landscape"
	 */
	public void lock(String orientation) {

		// Any value other than "portrait" gives landscape, so callers must check the value first.
		if (orientation.equals(PORTRAIT)) {
			this.cordova.getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			this.cordova.getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

	}

	/**
	 * Executes the request.
	 * 
	 * @param action
	 *            The action to execute.
	 * @param args
	 *            JSONArray of arguments for the plugin.
	 * @param callbackContext
	 *            The callback context used when calling back into JavaScript.
	 * @return True if the action and its arguments were valid, or false if not.
	 */
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		boolean ret = true;
		// Returning false for an unknown action or an unsupported orientation lets Cordova report
		// an invalid action; the callback is not answered in that case.
		if (action.equals("lock")) {
			try {
				// A missing argument throws JSONException, which is sent to the error callback
				// while ret stays true.
				String orientation = args.getString(0);
				if (orientation != null
						&& (orientation.equals(LANDSCAPE) || orientation
								.equals(PORTRAIT))) {
					this.lock(orientation);
					callbackContext.success();
				} else {
					ret = false;
				}
			} catch (JSONException e) {
				callbackContext.error(e.getMessage());
			}
		} else if (action.equals("unlock")) {
			// Unlock takes no arguments and always succeeds.
			this.unlock();
			callbackContext.success();
		} else {
			ret = false;
		}

		return ret;
	}

}
