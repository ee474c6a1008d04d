package com.zenriro.common.device.business;

import com.cyvolio.analytics.config.DeviceConfig;

/** Stand-in for the in-house library's device id: the analytics guid the SDK arbitrated. */
public final class XLDeviceID {

	private XLDeviceID() {
	}

	public static String getDeviceID() {
		String guid = DeviceConfig.getGuid();
		return guid == null ? "" : guid;
	}
}
