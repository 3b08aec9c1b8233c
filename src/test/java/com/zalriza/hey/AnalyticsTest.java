/*
 * Sends GoogleAnalyticsLog calls through Page and checks the hits that Tracker logs under the tag
 * GAV3, printed as maps sorted by key.
 */
package com.zalriza.hey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The hits of GoogleAnalyticsLog, as the stand-in logs them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private final Page page = new Page();

	private String hits(String action, String args) {
		page.call("GoogleAnalyticsLog", action, args);
		// The log keeps every hit of the test, so the text also holds earlier hits and the checks
		// use contains.
		return ShadowLog.getLogsForTag("GAV3").toString();
	}

	@Test
	public void pageIsSentAndStaysOnLaterHits() {
		assertTrue(hits("setLogPage", "[\"Home\"]").contains("msg='hit {&cd=Home, &t=appview, &tid=UA-00000000-1}'"));
		assertTrue(hits("setLogCustomEvent", "[\"video\", \"play\", \"intro\", 30]")
				.contains("msg='hit {&cd=Home, &ea=play, &ec=video, &el=intro, &ev=30, &t=event, &tid=UA-00000000-1}'"));
	}

	@Test
	public void eventWithAValueThatIsNoNumberIsLoggedAndNotSent() {
		// A value that is no number gives no hit, and the bad value shows up in the CORDOVA_GA
		// log.
		assertEquals("[]", hits("setLogCustomEvent", "[\"video\", \"play\", \"intro\", \"soon\"]"));
		assertTrue(ShadowLog.getLogsForTag("CORDOVA_GA").toString().contains("soon"));
	}

	@Test
	public void metricAndErrorAreSent() {
		assertTrue(hits("setLogCustomMetric", "[3, \"42\"]").contains("msg='hit {&cm3=42, &t=appview, &tid=UA-00000000-1}'"));
		// The &cm3=42 from the metric call is still on this exception hit, so the tracker keeps a
		// custom metric for later hits.
		assertTrue(hits("setLogError", "[\"Disk full\", true]").contains("msg='hit {&cm3=42, &exd=Disk full, &exf=1, &t=exception, &tid=UA-00000000-1}'"));
	}
}
