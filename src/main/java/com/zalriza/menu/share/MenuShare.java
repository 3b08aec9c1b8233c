package com.zalriza.menu.share;

import android.content.Intent;
import android.util.Log;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The Class MenuShare makes use of Intent to pop up a dialog to share an image,
 * message or other specific services.
 */
public class MenuShare extends CordovaPlugin {

	/** The Constant TAG. */
	private final String TAG = "CORDOVA_SHARE_MENU";

	/** The request show action menu. */
	private static final String SHOW_MENU = "showMenu";

	@Override
	public boolean execute(String action, JSONArray data,
			CallbackContext callbackContext) throws JSONException {

		boolean result = false;
		Log.i(TAG, "action:" + action);
		// Any other action returns false, which Cordova reports to JavaScript as an invalid
		// action.
		if (SHOW_MENU.equals(action)) {
			// The first argument is the text to share; a missing argument throws JSONException.
			String msg = data.getString(0);

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
			sendIntent.setType("text/plain");
			// The callback is never answered; the chooser is started and the call ends.
			cordova.getActivity().startActivity(sendIntent);
			result = true;
		}

		return result;
	}
}
