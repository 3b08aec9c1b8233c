package com.urbanairship.push;

/** Stand-in for Urban Airship 3.x: the user's push settings and the push ID. */
public class PushPreferences {
	boolean soundEnabled, vibrateEnabled;
	String pushId;

	public void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public void setVibrateEnabled(boolean enabled) {
		vibrateEnabled = enabled;
	}

	/** Null until registration has finished with a valid key pair. */
	public String getPushId() {
		return pushId;
	}
}
