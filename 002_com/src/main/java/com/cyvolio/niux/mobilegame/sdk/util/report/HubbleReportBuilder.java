/*
 * Builds analytics events as JSON objects and writes them to the debug log under the Hubble tag.
 * Each public method names one event and passes its attribute pairs to report. report adds the
 * game id and user id from the NiuxGameProxy instance.
 */
package com.cyvolio.niux.mobilegame.sdk.util.report;

import app.sdk.NiuxGameProxy;

import com.zenriro.common.base.XLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点 (Hubble events): each event with its attributes, the game and the user; written to the log.
 */
public class HubbleReportBuilder {

    public static final String TAG = "Hubble";

    public static void authorRequest(String method) {
        report("author_request", "method", method);
    }

    public static void authorGet(String step, boolean success) {
        // The boolean goes out as the string success or fail.
        report("author_get", "step", step, "result", success ? "success" : "fail");
    }

    public static void xlLoginButtonShow(String hasAd) {
        report("login_button_show", "has_ad", hasAd);
    }

    public static void xlLoginButtonClick(String hasAd) {
        report("login_button_click", "has_ad", hasAd);
    }

    public static void retainPopupShow() {
        report("retain_popup_show");
    }

    public static void retainPopupClick(String clickId) {
        report("retain_popup_click", "clickid", clickId);
    }

    public static void pushMsgShow(String type, String id) {
        report("push_msg_show", "type", type, "id", id);
    }

    public static void verificationPopupShow(String source) {
        report("verification_popup_show", "from", source);
    }

    public static void verificationPopupClick(String source, String clickId) {
        report("verification_popup_click", "from", source, "clickid", clickId);
    }

    public static void verificationResult(String source, String result) {
        report("verification_result", "from", source, "result", result);
    }

    public static void zenvaRioPopupShow(String reason, String age) {
        report("anti_addiction_popup_show", "reason", reason, "age", age);
    }

    private static void report(String event, String... attributes) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            json.put("game_id", NiuxGameProxy.getInstance().getGameId());
            json.put("user_id", NiuxGameProxy.getInstance().getUserId());
            // Attributes come as name, value pairs, and the loop stops before a name that has no
            // value, so an odd count drops the last entry: (a, 1, b) writes only a:1.
            for (int i = 0; i + 1 < attributes.length; i += 2) {
                // Under org.json, a null value removes that key instead of writing null.
                json.put(attributes[i], attributes[i + 1]);
            }
        } catch (JSONException e) {
            // The error is printed, and whatever was already put is still logged below.
            e.printStackTrace();
        }
        XLLog.d(TAG, json.toString());
    }
}
