package com.zalriza.nativemenu;

import android.util.Log;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The Class NativeMenu manages the appearance of native Android elements for
 * selection actions in a list of items.
 * 
 */
public class NativeMenu extends CordovaPlugin {

	/** The Constant TAG. */
	private final String TAG = "CORDOVA_NATIVE_MENU";

	/** The request show action menu. */
	private static final String SHOW_MENU = "showMenu";

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {

		Log.i(TAG, "action:" + action);
		if (SHOW_MENU.equals(action)) {
			// The menu content is passed through static fields, so a second call before selection
			// replaces the first menu and callback.
			NativeMenuObserver.contextMenuTitle = data.getString(0);
			NativeMenuObserver.contextMenuButtons = data.getJSONArray(1);
			NativeMenuObserver.callbackContextSelectItemMenu = callbackContext;
			NativeMenuObserver.contextMenuView = webView;
			// The web view must be registered for a context menu before openContextMenu can show
			// one.
			cordova.getActivity().registerForContextMenu(webView);
			cordova.getActivity().openContextMenu(webView);
		}
		// Always true, even for unknown actions, so Cordova never reports an invalid action.
		return true;
	}

}
