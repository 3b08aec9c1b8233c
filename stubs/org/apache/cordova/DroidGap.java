package org.apache.cordova;

import android.app.Activity;

import org.apache.cordova.api.CordovaInterface;

/** Stand-in for Apache Cordova 2.x: the activity that shows the page in a CordovaWebView. */
public class DroidGap extends Activity implements CordovaInterface {
	public CordovaWebView appView;

	public Activity getActivity() {
		return this;
	}

	public void loadUrl(String url) {
		if (appView == null) {
			appView = new CordovaWebView(this);
			setContentView(appView);
		}
		appView.loadUrl(url);
	}
}
