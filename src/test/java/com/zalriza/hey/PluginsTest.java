/*
 * Calls MenuShare, NativeMenu, Orientation and Plugins through Page and compares what the page is
 * sent, including the error answers the bridge or the plugin gives for bad input.
 */
package com.zalriza.hey;

import static com.zalriza.hey.Page.answer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Share, native menu, orientation and plugin list, called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	private final Page page = new Page();
	/**
	 * What the bridge sends when a plugin's execute returns false for an unknown action.
	 */
	private static final String INVALID = answer(false, "\"Invalid action\"");

	@Test
	public void shareStartsASendIntent() {
		page.call("MenuShare", "showMenu", "[\"Look at this\"]");
		Intent sent = shadowOf(page.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND + " text/plain Look at this",
				sent.getAction() + " " + sent.getType() + " " + sent.getStringExtra(Intent.EXTRA_TEXT));
		// Without a text argument the JSONException reaches the bridge, which puts "JSON error: "
		// before its message.
		assertEquals(answer(false, "\"JSON error: Index 0 out of range [0..0)\""), page.call("MenuShare", "showMenu", "[]"));
		assertEquals(INVALID, page.call("MenuShare", "share", "[]"));
	}

	@Test
	public void nativeMenuAnswersTheChosenIndex() {
		page.call("NativeMenu", "showMenu", "[\"Pick one\", [\"Red\", \"Green\", \"Blue\"]]");
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView items = menu.getListView();
		assertEquals("Pick one", shadowOf(menu).getTitle());
		assertEquals("3 Red Blue", items.getCount() + " " + items.getItemAtPosition(0) + " " + items.getItemAtPosition(2));
		// Each item's id is its index, so clicking the third item answers 2.
		shadowOf(menu).clickOnItem(2);
		assertEquals(answer(true, "2"), page.sent());
	}

	@Test
	public void orientationLocksAndUnlocks() {
		assertEquals(answer(true, "null"), page.call("Orientation", "lock", "[\"landscape\"]"));
		// 0 and 1 are Android's landscape and portrait orientations, and -1, after unlock, is
		// unspecified.
		assertEquals(0, page.activity.getRequestedOrientation());
		page.call("Orientation", "lock", "[\"portrait\"]");
		assertEquals(1, page.activity.getRequestedOrientation());
		assertEquals(answer(true, "null"), page.call("Orientation", "unlock", "[]"));
		assertEquals(-1, page.activity.getRequestedOrientation());
		// An unknown orientation name is answered as an invalid action and leaves the orientation
		// as it was.
		assertEquals(INVALID, page.call("Orientation", "lock", "[\"sideways\"]"));
		assertEquals(-1, page.activity.getRequestedOrientation());
		// This message lacks the "JSON error: " prefix, so Orientation reports the missing
		// argument itself instead of letting the exception reach the bridge.
		assertEquals(answer(false, "\"Index 0 out of range [0..0)\""), page.call("Orientation", "lock", "[]"));
		assertEquals(INVALID, page.call("Orientation", "rotate", "[]"));
	}

	@Test
	public void pluginListNamesConfigPluginsInOrder() {
		assertEquals(answer(true, "{\"plugins\":[\"PushObserver\",\"GoogleAnalyticsLog\",\"MenuShare\","
				+ "\"NativeMenu\",\"Orientation\",\"Plugins\"]}"), page.call("Plugins", "getListPlugins", "[]"));
	}
}
