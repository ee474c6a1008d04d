package com.cyvolio.analytics.utils;

import com.cyvolio.analytics.utils.privacy.BlueToothInfo;
import com.cyvolio.analytics.utils.privacy.PhoneInfo;
import com.cyvolio.analytics.utils.privacy.PhoneStateInfo;
import com.cyvolio.analytics.utils.privacy.WiFiInfo;

/** Stand-in for the in-house analytics library: the host answers what device data it may read (null: none). */
public interface IPrivacyCallback {
	String getMEID();

	String getMac_Addr();

	String getAndroid_Id();

	String getHost_Addr();

	String getBLE_Addr();

	String getBuildSerial();

	PhoneInfo getPhone_Info();

	PhoneStateInfo getPhone_State_Info();

	BlueToothInfo getBlue_Tooth_Info();

	WiFiInfo getWiFi_info();

	/** how long (ms) an answer of that kind may be kept */
	long setPrivacyLimit(String type);
}
