package com.urbanairship;

import android.content.Context;

/** Stand-in for Urban Airship 3.x: the options that UAirship.takeOff reads. */
public class AirshipConfigOptions {
	public String gcmSender, transport, developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret;
	public boolean inProduction;

	public static AirshipConfigOptions loadDefaultOptions(Context context) {
		// Ignores context; Urban Airship's loadDefaultOptions reads airshipconfig.properties from
		// assets.
		return new AirshipConfigOptions();
	}
}
