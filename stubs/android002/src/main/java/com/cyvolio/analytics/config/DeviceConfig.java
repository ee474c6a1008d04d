package com.cyvolio.analytics.config;

/** Stand-in for the in-house analytics library (no registry serves it): the device identity it reports with. */
public final class DeviceConfig {
	private static volatile String guid, imei, mac, oaid, vaid, aaid, oaidErrorCode, appId = "", appVersion = "";

	private DeviceConfig() {
	}

	public static String getGuid() { return guid; }
	public static void setGuid(String v) { guid = v; }
	public static String getImei() { return imei; }
	public static void setImei(String v) { imei = v; }
	public static String getMac() { return mac; }
	public static void setMac(String v) { mac = v; }
	public static String getOaid() { return oaid; }
	public static void setOaid(String v) { oaid = v; }
	public static String getVaid() { return vaid; }
	public static void setVaid(String v) { vaid = v; }
	public static String getAaid() { return aaid; }
	public static void setAaid(String v) { aaid = v; }
	public static String getOaidErrorCode() { return oaidErrorCode; }
	public static void setOaidErrorCode(String v) { oaidErrorCode = v; }
	public static String getAppId() { return appId; }
	public static void setAppId(String v) { appId = v; }
	public static String getAppVersion() { return appVersion; }
	public static void setAppVersion(String v) { appVersion = v; }
}
