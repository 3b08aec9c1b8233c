package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.webkit.WebView;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Apache Cordova 2.x: the page's web view and the bridge to config.xml's plugins. */
public class CordovaWebView extends WebView {
	private final Map<String, CordovaPlugin> plugins = new HashMap<String, CordovaPlugin>();

	public CordovaWebView(Context context) {
		super(context);
	}

	/** What the page's cordova.exec reaches: runs the action of the service with the JSON array args. */
	public void exec(String service, String action, String callbackId, String args) {
		CallbackContext callbackContext = new CallbackContext(callbackId, this);
		try {
			CordovaPlugin plugin = plugin(service);
			if (plugin == null) {
				callbackContext.error("Class not found");
			} else if (!plugin.execute(action, new JSONArray(args), callbackContext)) {
				callbackContext.error("Invalid action");
			}
		} catch (JSONException e) {
			// Adds the exception's message, where Cordova 2.x answers a JSONException with the
			// bare "JSON error".
			callbackContext.error("JSON error: " + e.getMessage());
		}
	}

	/** The plugin of <plugin name="service" value="class"/>, created once. */
	private CordovaPlugin plugin(String service) {
		if (plugins.containsKey(service)) {
			return plugins.get(service);
		}
		XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", getContext().getPackageName()));
		try {
			for (int event = 0; !plugins.containsKey(service) && event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
				if (event == XmlPullParser.START_TAG && "plugin".equals(xml.getName()) && service.equals(xml.getAttributeValue(null, "name"))) {
					CordovaPlugin plugin = (CordovaPlugin) Class.forName(xml.getAttributeValue(null, "value")).newInstance();
					plugin.cordova = (CordovaInterface) getContext();
					plugin.webView = this;
					plugins.put(service, plugin);
				}
			}
		} catch (Exception e) {
			// A plugin class that cannot be loaded throws here, where Cordova 2.x answers the call
			// with a "Class not found" error.
			throw new RuntimeException(e);
		} finally {
			xml.close();
		}
		return plugins.get(service);
	}
}
