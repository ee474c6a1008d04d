/*
 * Submits a name and ID-card number for real-name verification as a UTF-8 JSON POST, authorised
 * with the login access token as a Bearer header. The asynchronous reply's numeric status is
 * passed to the callback together with display text from getStatusText. A missing response, or one
 * that cannot be parsed, gives -1 with a retry message instead.
 */
package auth;

import android.text.TextUtils;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.common.OkRawResponse;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import app.sdk.GameProxy;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证请求
 */
public class RealNameVerifier {

    public interface VerifyCallback {
        void onResult(int resultCode, String status);
    }

    public static void verifyRealName(String name, String idCard, final VerifyCallback callback) {
		
        // Without both a user id and an access token the method returns silently and the callback
        // is never called.
        String token = LoginService.getInstance().getAccessToken();
        String userId = GameProxy.getInstance().getUserId();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        headers.put("x-device-id", GameProxy.getInstance().getAuthToken());
        JSONObject object = new JSONObject();
        // A JSONException here is only logged, and the body is then sent with whichever fields
        // were set before it.
        try {
            object.put("appid", GameProxy.getInstance().getNxConfig().appID);
            object.put("bizid", GameProxy.getInstance().getNxConfig().bizID);
            object.put("userid", userId);
            object.put("name", name);
            object.put("idcard", idCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            byte[] body = object.toString().getBytes("utf-8");
            HttpUtils.asynPostRequest(CHECK_URL, headers, body, new HttpUtils.OnCallback<OkRawResponse>() {
                @Override
                public void onResp(OkRawResponse resp) {
                    // Default failure text used when there is no body or parsing throws; it is
                    // passed with -1 instead of the getStatusText text for -1.
                    String status = "网络请求失败，请重试";
                    if (resp != null && resp.rawData != null) {
                        try {
                            String rsp = new String(resp.rawData, "utf-8");
                            XLLog.d("XlRealNameRequest", "setAuth rsp:" + rsp);
                            JSONObject object = new JSONObject(rsp);
                            // A reply without a status field yields 0, which getStatusText maps to
                            // the success text.
                            int resultCode = object.optInt("status");
                            if (callback != null) {
                                callback.onResult(resultCode, getStatusText(resultCode));
                            }
                            // Returning here skips the -1 failure callback below.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (callback != null) {
                        callback.onResult(-1, status);
                    }
                }
            }, new String[]{"application/json"});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the four known codes to display text; any other value, e.g. 3, returns "unknown".
     */
    public static String getStatusText(int resultCode) {
        String logStr = "unknown";
        switch (resultCode) {
            case 0:
                logStr = "认证成功";
                break;
            case 1:
                logStr = "认证中";
                break;
            case 2:
                logStr = "认证失败，请检查身份证信息或稍后再试";
                break;
            case -1:
                logStr = "未认证";
                break;
        }
        return logStr;
    }

    public static final String CHECK_URL = "https://game-fcm.example/aasys/v1.0/check";
}
