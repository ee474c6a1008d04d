/*
 * Builds the ampersand-joined key=value query string that identifies the device, the signed-in
 * session and user, and the calling app to the certification service. It reads every value fresh
 * from XLDeviceID and the MemberSdk singleton on each call, so it reflects whoever is logged in at
 * that moment.
 */
package com.zenriro.common.new_ptl.member.task.certification.auth;

import com.zenriro.common.device.business.XLDeviceID;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.base.MemberSdk;

public class AuthQueryBuilder {
    public static String buildAuthQuery() {
        StringBuffer sb = new StringBuffer();
        // Pairs are in fixed order: device id, session id, user id, platform version 10, app id,
        // app name, API version, client version. apiVersion is the only key without the auth.
        // prefix, and no trailing ampersand is added.
        sb.append("auth.deviceid=").append(XLDeviceID.getDeviceID()).append("&").append("auth.sessionid=")
                .append(MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.SessionID)).append("&")
                .append("auth.userid=")
                .append(MemberSdk.getInstance().getUserInfo().getLongValue(XLUserInfo.USERINFOKEY.UserID))
                .append("&")
                .append("auth.platformVersion=")
                .append("10")
                .append("&")
                .append("auth.appid=")
                .append(MemberSdk.getInstance().getAppId())
                .append("&")
                .append("auth.appName=")
                .append(MemberSdk.getInstance().getAppName())
                .append("&")
                .append("apiVersion=")
                .append(CertificationConstants.API_VERSION)
                .append("&")
                .append("auth.clientVersion=")
                .append(MemberSdk.getInstance().getClientVersion());
        return sb.toString();
    }
}
