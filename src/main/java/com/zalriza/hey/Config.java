package com.zalriza.hey;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;

/**
 * The Class Config holds the settings of config.xml: each <preference name="..." value="..."/>
 * sets the field of that name.
 */
public class Config {

	public String gcmSender;

	/** True picks Urban Airship's development key pair, false the production one. */
	public boolean isDebug;

	public String appKeyUrbaAirShip;

	public String appSecretUrbanAirShip;

	/** The Google Analytics tracking ID. */
	public String apiKeyGA;

	public Config(Context context) {
		XmlResourceParser xpp = context.getResources().getXml(R.xml.config);
		try {
			for (int event = 0; event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
				if (event == XmlPullParser.START_TAG && xpp.getName().equals("preference")) {
					// Only public fields match, by exact name; an unknown or missing name throws
					// and fails the app's start.
					Field field = Config.class.getField(xpp.getAttributeValue(null, "name"));
					String value = xpp.getAttributeValue(null, "value");
					// Only "true", in any case, gives true; any other value, a missing one
					// included, gives false. Fields of other types take the string as is.
					field.set(this, field.getType() == boolean.class ? Boolean.valueOf(value) : value);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			xpp.close();
		}
	}
}
