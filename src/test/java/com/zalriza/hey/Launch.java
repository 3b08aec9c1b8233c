/*
 * A command-line harness run as a test: it starts MainActivity through Page, lets start-up tasks
 * run, makes the one plugin call given by -Dcall, clicks the context-menu item named by -Dchoose
 * if one is shown, then prints the logs, any started activity, the orientation and the web view's
 * last URL.
 */
package com.zalriza.hey;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: launches the app as Android does, makes one call as the page would,
 * -Dcall="Service action [JSON args]" (and -Dchoose="context menu item"), and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() {
		// The split stops at three parts, so the JSON args may hold spaces; "NativeMenu showMenu
		// [\"Pick\", [\"A\"]]" gives service NativeMenu, action showMenu and the rest as args.
		String[] call = System.getProperty("call", "Plugins getListPlugins []").split(" ", 3);
		System.out.println("started " + RuntimeEnvironment.getApplication() + ", then the launcher " + RuntimeEnvironment
				.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalriza.hey").getComponent());
		Page page = new Page();
		MainActivity activity = page.activity;
		shadowOf(Looper.getMainLooper()).idle();
		// A call that names only service and action gets the empty args [].
		page.call(call[0], call[1], call.length > 2 ? call[2] : "[]");
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();

		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// The loop ends at once when no dialog was shown.
		for (int i = 0; menu != null && i < menu.getListView().getCount(); i++) {
			String item = String.valueOf(menu.getListView().getItemAtPosition(i));
			System.out.println("context menu " + shadowOf(menu).getTitle() + ", item " + i + ": " + item);
			if (item.equals(System.getProperty("choose"))) {
				System.out.println("chosen: " + item);
				shadowOf(menu).clickOnItem(i);
			}
		}
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == Log.INFO || item.type == Log.ERROR) {
				System.out.println("log " + item.tag + ": " + item.msg);
			}
		}
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("started: " + (started == null ? "nothing" : started + " " + started.getExtras()));
		System.out.println("requested orientation: " + activity.getRequestedOrientation());
		System.out.println("last url of the web view: " + page.sent());
	}
}
