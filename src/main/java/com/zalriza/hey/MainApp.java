package com.zalriza.hey;

import android.app.Application;
import android.util.Log;

import com.airship.push.PushObserver;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushPreferences;

/**
 * The Class MainApp is responsible for adjusting the settings of the mobile from
 * the file config.xml, they are related to the API KEY which allows access to
 * the servers AIRSHIP and GOOGLE ANALYTICS.
 * 
 */
public class MainApp extends Application {

	/** The Constant TAG. */
	private final String TAG = "PLAYZUM";

	/** The application configuration read from config.xml. */
	public static Config config;

	@Override
	public void onCreate() {
		// Application.onCreate runs before any activity or plugin, so config is set here before
		// the plugins that read MainApp.config.
		super.onCreate();

		// READ ID KEY AIRSHIP PARAMS FROM CONFIG.XML
		config = new Config(this);

		// Options must be filled in completely before UAirship.takeOff, which reads them once.
		AirshipConfigOptions options = AirshipConfigOptions
				.loadDefaultOptions(this);

		// Set Google Cloud Messaging project ID
		// Set this only if are using GCM notifications.
		options.gcmSender = config.gcmSender;
		options.transport = "gcm";

		// The debug flag picks both the production mode and which credential pair below receives
		// the key and secret.
		options.inProduction = !config.isDebug;

		if (config.isDebug) {
			// Set development app credentials
			options.developmentAppKey = config.appKeyUrbaAirShip;
			options.developmentAppSecret = config.appSecretUrbanAirShip;
		} else {
			// Set production app credentials
			options.productionAppKey = config.appKeyUrbaAirShip;
			options.productionAppSecret = config.appSecretUrbanAirShip;
		}

		// Take off for real
		UAirship.takeOff(this, options);

		// Enable push remote notifications
		PushManager.enablePush();

		// Set the intent receiver associated with push notifications
		Logger.logLevel = Log.VERBOSE;
		// Notifications that arrive are delivered to IntentReceiver from here on.
		PushManager.shared().setIntentReceiver(IntentReceiver.class);

		// User notifications settings
		PushPreferences prefs = PushManager.shared().getPreferences();
		prefs.setSoundEnabled(true);
		prefs.setVibrateEnabled(true);

		// The push ID may still be null here if registration has not completed yet.
		Logger.info("My Application onCreate - App APID: " + prefs.getPushId());

		// Save PUSH ID
		PushObserver.pushUID = prefs.getPushId();
		// Only a register call already waiting from JavaScript gets the ID now; later callers read
		// pushUID.
		if (PushObserver.callbackContextRegister != null) {
			PushObserver.callbackContextRegister.success(prefs
					.getPushId());
		}
	}

}
