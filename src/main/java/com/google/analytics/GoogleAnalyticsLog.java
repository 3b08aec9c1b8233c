package com.google.analytics;

import android.util.Log;

import com.zalriza.hey.MainApp;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Android plugin for Cordova/PhoneGap to send log data to Google Analytics with
 * custom metrics.
 * 
 */
public class GoogleAnalyticsLog extends CordovaPlugin {

	/**
	 * The instance and tracker are fetched again on every call using MainApp.config.apiKeyGA, so
	 * config must be loaded first.
	 */
	private final String TAG = "CORDOVA_GA";
	/** The request set log page. */
	private static final String SET_LOG_PAGE = "setLogPage";

	/** The request set log custom event. */
	private static final String SET_LOG_CUSTOM_EVENT = "setLogCustomEvent";

	/** The request set log custom metric. */
	private static final String SET_LOG_CUSTOM_METRIC = "setLogCustomMetric";
	
	/** The request set log send exception. */
	private static final String SET_LOG_ERROR = "setLogError";
	
	/** The m ga instance. */
	private GoogleAnalytics mGaInstance;

	/** The m ga tracker. */
	private Tracker mGaTracker;

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
		Log.i(TAG, "action:" + action);
		if (SET_LOG_CUSTOM_METRIC.equals(action)) {
			// Arguments are [index, value], and the metric is sent along with an app view hit.
			int metricIndex = data.getInt(0);
			String metricValue = data.getString(1);
			mGaInstance = GoogleAnalytics.getInstance(cordova.getActivity());
			mGaTracker = mGaInstance.getTracker(MainApp.config.apiKeyGA);
			mGaTracker.set(Fields.customMetric(metricIndex), metricValue);
			mGaTracker.send(MapBuilder.createAppView().build());
		} else if (SET_LOG_CUSTOM_EVENT.equals(action)) {
			// Only this action catches its errors, and only logs them; the other actions throw
			// JSONException back to Cordova.
			try {
				String pCategory = data.getString(0);
				String pAction = data.getString(1);
				String pLabel = data.getString(2);
				// Arguments are [category, action, label, value], and the value must parse as a
				// long.
				Long pValue = data.getLong(3);
				mGaInstance = GoogleAnalytics.getInstance(cordova.getActivity());
				mGaTracker = mGaInstance.getTracker(MainApp.config.apiKeyGA);

				mGaTracker.send(MapBuilder.createEvent(pCategory, pAction, pLabel, pValue).build());
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
		} else if (SET_LOG_PAGE.equals(action)) {
			String namePage = data.getString(0);
			Log.i(TAG, "LOG PAGE: " + namePage);
			mGaInstance = GoogleAnalytics.getInstance(cordova.getActivity());
			mGaTracker = mGaInstance.getTracker(MainApp.config.apiKeyGA);
			// Screen name for the Google Analytics hit
			mGaTracker.set("&cd", namePage);
			// Send a screen view.
			mGaTracker.send(MapBuilder.createAppView().build());
		} else if (SET_LOG_ERROR.equals(action)) {
			String pErrorMessage = data.getString(0);
			// Arguments are [message, isFatal].
			Boolean pIsFatal = data.getBoolean(1);
			mGaInstance = GoogleAnalytics.getInstance(cordova.getActivity());
			mGaTracker = mGaInstance.getTracker(MainApp.config.apiKeyGA);
			mGaTracker.send(MapBuilder.createException(pErrorMessage, pIsFatal).build());
		}
		// No action answers its callback, and unknown actions still return true.
		return true;
	}

}
