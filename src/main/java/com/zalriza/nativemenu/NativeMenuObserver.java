package com.zalriza.nativemenu;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.api.CallbackContext;
import org.json.JSONArray;

/**
 * Native Menu Observer
 * @see NativeMenu
 * 
 */
public class NativeMenuObserver {
	
	/** The callback context select item menu. */
	public static CallbackContext callbackContextSelectItemMenu = null;
	
	/** The context menu title. */
	public static String contextMenuTitle = null;
	
	/** The context menu buttons. */
	public static JSONArray contextMenuButtons = null;

	/** The context menu view. */
	public static CordovaWebView contextMenuView = null;
}
