/*
 * Answers getListPlugins by pulling through the app's config XML resource and collecting the first
 * attribute of every plugin start tag into a JSON array. On success the array is returned under
 * plugins; any throwable instead returns an error object carrying its message, and the parser is
 * closed in both cases.
 */
package com.zalriza.plugins;

import android.content.res.XmlResourceParser;

import com.zalriza.hey.R;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * This cordova native plugin list all plugins enabled in xml properties file.
 */
public class Plugins extends CordovaPlugin {

	/** The get list plugins. */
	private static final String GET_LIST_PLUGINS = "getListPlugins";

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
		if (GET_LIST_PLUGINS.equals(action)) {
			JSONObject result = new JSONObject();
			JSONArray item = new JSONArray();
			XmlResourceParser xpp = null;
			try {
				xpp = cordova.getActivity().getResources().getXml(R.xml.config);
				while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
					if (xpp.getEventType() == XmlPullParser.START_TAG) {
						if (xpp.getName().equals("plugin")) {
							// Reads attribute index 0, so each plugin element's identifying
							// attribute must come first.
							item.put(xpp.getAttributeValue(0));
						}
					}
					xpp.next();
				}

				result.put("plugins", item);
				callbackContext.success(result);
			} catch (Throwable t) {
				result.put("error", true);
				result.put("message", t.toString());
				callbackContext.error(result);
			} finally {
				if (xpp != null) {
					xpp.close();
				}
			}

		}

		return true;
	}

}
