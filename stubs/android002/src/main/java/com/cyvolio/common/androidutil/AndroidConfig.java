package com.cyvolio.common.androidutil;

import com.cyvolio.analytics.config.DeviceConfig;

/** Stand-in for the in-house common library's app facts: the analytics (Hubble) device guid. */
public final class AndroidConfig {

	private AndroidConfig() {
	}

	public static String getHubbleDeviceGUID() {
		String guid = DeviceConfig.getGuid();
		return guid == null ? "" : guid;
	}
}
