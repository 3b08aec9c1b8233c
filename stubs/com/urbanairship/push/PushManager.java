package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;

import java.util.UUID;

/** Stand-in for Urban Airship 3.x: with no push server, registration finishes a moment after enablePush. */
public class PushManager {
	public static final String ACTION_REGISTRATION_FINISHED = "com.urbanairship.push.REGISTRATION_FINISHED";
	public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.PUSH_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";
	public static final String EXTRA_APID = "com.urbanairship.push.APID";
	public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";

	private static PushManager shared;
	private final PushPreferences preferences = new PushPreferences();
	private Class<? extends BroadcastReceiver> intentReceiver;

	public static void enablePush() {
		shared = new PushManager();
		new Handler(Looper.getMainLooper()).postDelayed(shared::register, 1000);
	}

	public static PushManager shared() {
		return shared;
	}

	public void setIntentReceiver(Class<? extends BroadcastReceiver> receiver) {
		intentReceiver = receiver;
	}

	public PushPreferences getPreferences() {
		return preferences;
	}

	/** A fresh push ID when the key and secret of the chosen mode are set, none otherwise. */
	private void register() {
		AirshipConfigOptions o = UAirship.shared().getAirshipConfigOptions();
		boolean valid = o.inProduction
				? !TextUtils.isEmpty(o.productionAppKey) && !TextUtils.isEmpty(o.productionAppSecret)
				: !TextUtils.isEmpty(o.developmentAppKey) && !TextUtils.isEmpty(o.developmentAppSecret);
		// In this stub the push ID is a random UUID made locally a second after enablePush, while
		// Urban Airship gets it by registering with its push servers.
		preferences.pushId = valid ? UUID.randomUUID().toString() : null;
		Logger.info("Registration finished, APID: " + preferences.pushId);
		if (intentReceiver != null) {
			Context context = UAirship.shared().getApplicationContext();
			context.sendBroadcast(new Intent(ACTION_REGISTRATION_FINISHED).setClass(context, intentReceiver)
					.putExtra(EXTRA_APID, preferences.pushId));
		}
	}
}
