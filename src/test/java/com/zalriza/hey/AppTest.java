/*
 * Checks start-up and push under Robolectric: MainApp reads config.xml, registration finishes only
 * when the main looper runs its delayed task, the push ID then reaches PushObserver and the page,
 * and push broadcasts reach IntentReceiver.
 */
package com.zalriza.hey;

import static com.zalriza.hey.Page.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.airship.push.PushObserver;
import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start, the push ID for the page and the push broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static void idle() {
		// Runs every queued and delayed main-looper task, including the registration that
		// PushManager posts a second after enablePush.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	@Test
	public void startReadsConfigAndRegistersWithTheDevelopmentPair() {
		assertTrue(MainApp.config.isDebug);
		assertEquals("placeholder-app-key", MainApp.config.appKeyUrbaAirShip);
		assertEquals("UA-00000000-1", MainApp.config.apiKeyGA);
		// The delayed registration has not run before idle, so there is no ID yet.
		assertNull(PushObserver.pushUID);
		idle();
		String pushId = PushManager.shared().getPreferences().getPushId();
		assertNotNull(pushId);
		assertEquals(pushId, PushObserver.pushUID);
		// Once the ID is known, register answers at once with it as a JSON string.
		assertEquals(answer(true, "\"" + pushId + "\""), new Page().call("PushObserver", "register", "[]"));
	}

	@Test
	public void registerBeforeRegistrationWaitsForIt() {
		Page page = new Page();
		String start = page.sent();
		// Nothing new is sent because the call is parked in callbackContextRegister until
		// registration finishes.
		assertEquals(start, page.call("PushObserver", "register", "[]"));
		idle();
		// The parked call is answered by IntentReceiver when the registration broadcast arrives.
		assertEquals(answer(true, "\"" + PushObserver.pushUID + "\""), page.sent());
		// Any action other than register makes execute return false, which the bridge answers as
		// Invalid action.
		assertEquals(answer(false, "\"Invalid action\""), page.call("PushObserver", "unregister", "[]"));
	}

	@Test
	public void pushReceivedLogsItsAlertAndOpenedNotificationStartsMainActivity() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(PushManager.ACTION_PUSH_RECEIVED, null, app, IntentReceiver.class)
				.putExtra(PushManager.EXTRA_ALERT, "Hello"));
		app.sendBroadcast(new Intent(PushManager.ACTION_NOTIFICATION_OPENED, null, app, IntentReceiver.class));
		idle();
		assertEquals("Received push notification. Alert: Hello", ShadowLog.getLogsForTag("PLAYZUM").get(0).msg);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
