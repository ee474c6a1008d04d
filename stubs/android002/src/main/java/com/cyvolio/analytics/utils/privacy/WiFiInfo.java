package com.cyvolio.analytics.utils.privacy;

/** Stand-in for the in-house analytics library: the Wi-Fi the device is on. */
public class WiFiInfo {
	private String wifiName;
	private String wifiAddress;
	private int wifiIp;

	public void setWifiName(String v) { wifiName = v; }
	public void setWifiAddress(String v) { wifiAddress = v; }
	public void setWifiIp(int v) { wifiIp = v; }
	public String getWifiName() { return wifiName; }
	public String getWifiAddress() { return wifiAddress; }
	public int getWifiIp() { return wifiIp; }
}
