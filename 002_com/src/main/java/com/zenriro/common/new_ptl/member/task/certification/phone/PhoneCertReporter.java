/*
 * Sends usage events for the phone certification screen through MemberSdk.report. Each public
 * method starts a fresh XLUserReporter builder carrying the shared category, the app id and a
 * seconds-based flow id, then sets an action and attaches a JSON extdata string. That string holds
 * the base fields plus event-specific ones. The three click reports share one action name and
 * differ only in their clickid value.
 */
package com.zenriro.common.new_ptl.member.task.certification.phone;

import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.stat.usercenter.XLUserReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCertReporter {
    private static final String CATEGORY = "certification_phone";

    /**
     * Holds the app id, the current user id and a fixed onekey auth type. On a JSONException the
     * trace is printed and the partly filled object is still returned, so the report is sent
     * anyway.
     */
    private static JSONObject buildBaseExtData() {
        JSONObject extData = new JSONObject();
        try {
            extData.put("APPID", MemberSdk.getInstance().getAppId());
            extData.put("userid", MemberSdk.getInstance().getUserInfo().getLongValue(XLUserInfo.USERINFOKEY.UserID));
            extData.put("auth_type", "onekey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extData;
    }

    private static XLUserReporter.Builder newReportBuilder() {
        XLUserReporter.Builder builder = new XLUserReporter.Builder();
        builder.category(CATEGORY);
        builder.bussiness(String.valueOf(MemberSdk.getInstance().getAppId()));
        // Flow id is the current Unix time in whole seconds, computed per call, so two reports in
        // the same second share it.
        builder.flowId(String.valueOf(System.currentTimeMillis() / 1000));
        return builder;
    }

    public static void reportShow() {
        XLUserReporter.Builder builder = newReportBuilder();
        builder.action("certification_phone_show");
        builder.extdata(buildBaseExtData().toString());
        MemberSdk.getInstance().report(builder.build());
    }

    public static void reportOneKeyClick() {
        XLUserReporter.Builder builder = newReportBuilder();
        builder.action("certification_phone_click");
        JSONObject extData = buildBaseExtData();
        try {
            // Same action as the other click reports; only this clickid tells them apart.
            extData.put("clickid", "onekey");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.extdata(extData.toString());
        MemberSdk.getInstance().report(builder.build());
    }

    public static void reportChangeToOtherClick() {
        XLUserReporter.Builder builder = newReportBuilder();
        builder.action("certification_phone_click");
        JSONObject extData = buildBaseExtData();
        try {
            extData.put("clickid", "change_to_other");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.extdata(extData.toString());
        MemberSdk.getInstance().report(builder.build());
    }

    public static void reportCloseClick() {
        XLUserReporter.Builder builder = newReportBuilder();
        builder.action("certification_phone_click");
        JSONObject extData = buildBaseExtData();
        try {
            extData.put("clickid", "close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.extdata(extData.toString());
        MemberSdk.getInstance().report(builder.build());
    }

    /**
     * A certCode of 0 is reported as success and anything else as fail. The raw code also goes out
     * as a string; e.g. 5 gives result fail, errorcode "5".
     */
    public static void reportResult(int certCode) {
        XLUserReporter.Builder builder = newReportBuilder();
        builder.action("certification_phone_result");
        JSONObject extData = buildBaseExtData();
        try {
            extData.put("result", certCode == 0 ? "success" : "fail");
            extData.put("errorcode", String.valueOf(certCode));
            // Sends the same fixed value as CertificationConstants.PLACEHOLDER_PHONE, not the
            // user's number.
            extData.put("phone", "10000000000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.extdata(extData.toString());
        MemberSdk.getInstance().report(builder.build());
    }
}
