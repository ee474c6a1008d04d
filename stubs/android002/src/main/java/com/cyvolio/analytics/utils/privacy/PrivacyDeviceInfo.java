package com.cyvolio.analytics.utils.privacy;

import com.cyvolio.analytics.utils.IPrivacyCallback;

/** Stand-in for the in-house analytics library: device identifiers only as the host's privacy callback gives them. */
public class PrivacyDeviceInfo {
	private static final PrivacyDeviceInfo INSTANCE = new PrivacyDeviceInfo();
	private volatile IPrivacyCallback callback;

	public static PrivacyDeviceInfo getInstance() {
		return INSTANCE;
	}

	public void setPrivacyCallback(IPrivacyCallback callback) {
		this.callback = callback;
	}

	public String getImei() {
		return callback == null || callback.getMEID() == null ? "" : callback.getMEID();
	}

	public String getAndroidId() {
		return callback == null || callback.getAndroid_Id() == null ? "" : callback.getAndroid_Id();
	}

	public String getBluetoothMac() {
		return callback == null || callback.getBLE_Addr() == null ? "" : callback.getBLE_Addr();
	}
}
