package com.urbanairship;

import android.app.Application;

/** Stand-in for Urban Airship 3.x: holds the app and its options from takeOff on. */
public class UAirship {
	private static UAirship shared;
	private Application application;
	private AirshipConfigOptions options;

	public static void takeOff(Application application, AirshipConfigOptions options) {
		shared = new UAirship();
		shared.application = application;
		shared.options = options;
	}

	public static UAirship shared() {
		return shared;
	}

	public Application getApplicationContext() {
		return application;
	}

	public AirshipConfigOptions getAirshipConfigOptions() {
		return options;
	}
}
