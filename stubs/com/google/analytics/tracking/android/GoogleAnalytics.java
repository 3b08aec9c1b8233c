package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics v3: the app's one instance, with one tracker a tracking ID. */
public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private Context app;
	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

	public static GoogleAnalytics getInstance(Context context) {
		// A new application context starts afresh here; Google Analytics v3 keeps its first
		// instance.
		if (instance == null || instance.app != context.getApplicationContext()) {
			instance = new GoogleAnalytics();
			instance.app = context.getApplicationContext();
		}
		return instance;
	}

	public Tracker getTracker(String trackingId) {
		if (!trackers.containsKey(trackingId)) {
			trackers.put(trackingId, new Tracker(trackingId));
		}
		return trackers.get(trackingId);
	}
}
