/*
 * Answers the analytics library's privacy callback. Every device-identifier, phone and Bluetooth
 * getter returns null, and only getWiFi_info reads live data: the SSID, BSSID and IP address from
 * WifiManager's connection info. setPrivacyLimit maps a limit type to an expiry time in
 * milliseconds.
 */
package app.sdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.cyvolio.analytics.utils.IPrivacyCallback;
import com.cyvolio.analytics.utils.privacy.BlueToothInfo;
import com.cyvolio.analytics.utils.privacy.PhoneInfo;
import com.cyvolio.analytics.utils.privacy.PhoneStateInfo;
import com.cyvolio.analytics.utils.privacy.WiFiInfo;

public class PrivacyInfoProvider implements IPrivacyCallback {

    public final Context context;

    public PrivacyInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getMEID() {
        return null;
    }

    @Override
    public String getMac_Addr() {
        return null;
    }

    @Override
    public String getAndroid_Id() {
        return null;
    }

    @Override
    public String getHost_Addr() {
        return null;
    }

    @Override
    public String getBLE_Addr() {
        return null;
    }

    @Override
    public String getBuildSerial() {
        return null;
    }

    @Override
    public PhoneInfo getPhone_Info() {
        return null;
    }

    @Override
    public PhoneStateInfo getPhone_State_Info() {
        return null;
    }

    @Override
    public BlueToothInfo getBlue_Tooth_Info() {
        return null;
    }

    @Override
    public WiFiInfo getWiFi_info() {
        // getConnectionInfo is called once per field, so the three values come from three separate
        // reads of the connection.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WiFiInfo wiFiInfo = new WiFiInfo();
        wiFiInfo.setWifiName(wifiManager.getConnectionInfo().getSSID());
        wiFiInfo.setWifiAddress(wifiManager.getConnectionInfo().getBSSID());
        // The IP is passed on as WifiInfo's int form, not as a dotted string.
        wiFiInfo.setWifiIp(wifiManager.getConnectionInfo().getIpAddress());
        return wiFiInfo;
    }

    @Override
    public long setPrivacyLimit(String type) {

        switch (type) {
            case "limit_phone_state_info":
            case "limit_phone_info":
                // 手机硬件信息API设置的过期时间为1分钟
                return 60000L;
            case "limit_blue_tooth_info":
                // 蓝牙信息API设置的过期时间为30秒
                return 30000L;
            default:
                // Any unlisted type gets 0. A null type throws NullPointerException in the string
                // switch.
                return 0L;

        }
    }
}
