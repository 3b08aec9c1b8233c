package com.zalriza.hey;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zalriza.nativemenu.NativeMenuObserver;

import org.apache.cordova.DroidGap;

/** The Class MainActivity shows the page, and the context menu that NativeMenu asks for. */
public class MainActivity extends DroidGap {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Page uses appView right after setup, and loadUrl creates it on first use.
		super.loadUrl("file:///android_asset/www/index.html");
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Only the view NativeMenuObserver registered gets these items; other views keep what
		// super added.
		if (v == NativeMenuObserver.contextMenuView) {
			menu.setHeaderTitle(NativeMenuObserver.contextMenuTitle);
			// Each item's id is its index, which the page gets back.
			for (int i = 0; i < NativeMenuObserver.contextMenuButtons.length(); i++) {
				menu.add(Menu.NONE, i, i, NativeMenuObserver.contextMenuButtons.optString(i));
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Answers the item's index; returning true marks the selection handled.
		NativeMenuObserver.callbackContextSelectItemMenu.success(item.getItemId());
		return true;
	}
}
