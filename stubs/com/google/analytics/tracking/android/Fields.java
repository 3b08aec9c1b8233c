package com.google.analytics.tracking.android;

/** Stand-in for Google Analytics v3: parameter names of a hit. */
public class Fields {
	public static String customMetric(int index) {
		return "&cm" + index;
	}
}
