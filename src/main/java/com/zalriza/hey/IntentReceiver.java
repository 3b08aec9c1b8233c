/*
 * Acts on Urban Airship's broadcasts: a finished registration stores the push ID where
 * PushObserver reads it and answers any register call the page left waiting, a received push only
 * logs its alert, and an opened notification starts MainActivity.
 */
package com.zalriza.hey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.airship.push.PushObserver;
import com.urbanairship.push.PushManager;

/** The Class IntentReceiver takes the broadcasts of Urban Airship. */
public class IntentReceiver extends BroadcastReceiver {

	/** The Constant TAG. */
	private final String TAG = "PLAYZUM";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (PushManager.ACTION_REGISTRATION_FINISHED.equals(action)) {
			// Save PUSH ID, and answer a register call that waits for it
			PushObserver.pushUID = intent.getStringExtra(PushManager.EXTRA_APID);
			Log.i(TAG, "Registration complete. APID: " + PushObserver.pushUID);
			// The waiting call is answered once and then cleared, so a later registration
			// broadcast sends nothing more to it.
			if (PushObserver.callbackContextRegister != null) {
				PushObserver.callbackContextRegister.success(PushObserver.pushUID);
				PushObserver.callbackContextRegister = null;
			}
		} else if (PushManager.ACTION_PUSH_RECEIVED.equals(action)) {
			Log.i(TAG, "Received push notification. Alert: " + intent.getStringExtra(PushManager.EXTRA_ALERT));
		} else if (PushManager.ACTION_NOTIFICATION_OPENED.equals(action)) {
			Intent launch = new Intent(context, MainActivity.class);
			// Needed to start an activity from a receiver's context, which is not an activity.
			launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launch);
		}
	}
}
