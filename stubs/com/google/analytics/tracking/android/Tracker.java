package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Google Analytics v3: what is set goes with each later hit; a hit is logged, not sent. */
public class Tracker {
	private final Map<String, String> fields = new TreeMap<String, String>();

	Tracker(String trackingId) {
		fields.put("&tid", trackingId);
	}

	public void set(String name, String value) {
		fields.put(name, value);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(fields);
		hit.putAll(params);
		Log.i("GAV3", "hit " + hit);
	}
}
