/*
 * Sends one HTTPS GET to the certification service's setphone endpoint and reports the outcome
 * through SetPhoneCallback as a numeric error code with its description. The key stored by setKey
 * goes into the query, so setKey must be called first; otherwise StringBuffer appends the text
 * null. The response's result string is matched against ResultCodes. Anything unmatched or
 * unparsable, and any network failure, ends in a fixed fallback code.
 */
package com.zenriro.common.new_ptl.member.task.certification.realname;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLErrorCode;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxy;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.certification.auth.AuthQueryBuilder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置实名认证手机号请求
 */
public class SetPhoneRequest {

    private String key;

    private SetPhoneCallback callback;

    public SetPhoneRequest(SetPhoneCallback callback) {
        this.callback = callback;
    }

    /**
     * Pairs the code with XLErrorCode's description for it; with no callback the result is
     * dropped.
     */
    private void notifyResult(int errorCode) {
        if (callback != null) {
            callback.onResult(errorCode, XLErrorCode.getErrorDesc(errorCode));
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void requestSetPhone() {
        StringBuffer urlBuf = new StringBuffer();
        // The phone and code parameters are fixed values, so only key and the auth query vary
        // between calls.
        urlBuf.append(String.format("https://%s/certification",
                ServerConfigManager.getInstance().getServerConfig().coreMainHost))
                .append("/").append("v1.3").append("/").append("setphone")
                .append("?")
                .append("phone=").append("10000000000").append("&")
                .append("code=").append("CMSDK").append("&")
                .append("key=").append(key).append("&")
                .append(AuthQueryBuilder.buildAuthQuery());

        AsyncHttpProxy.getInstance().get(urlBuf.toString(), null, null, 10001, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String responseJsonString, byte[] responseData) {
                try {
                    XLLog.v("CMSetPhoneRequest", "response = " + responseJsonString);

                    JSONObject root = new JSONObject(responseJsonString);
                    // A missing result field throws JSONException and leads to the fallback code
                    // below.
                    String result = root.getString("result");
                    root.optString("data");

                    // OK is the only success and maps to 0; the chain returns on the first match.
                    if (ResultCodes.OK.equals(result)) { // 操作成功
                        notifyResult(0);
                        return;
                    } else if (ResultCodes.ERROR.equals(result)) {  // 操作失败
                        notifyResult(1);
                        return;
                    } else if (ResultCodes.SERVICE_ERROR.equals(result)) {  // 服务出错
                        notifyResult(8);
                        return;
                    } else if (ResultCodes.LOSE_PARAS.equals(result)) {  // 丢失参数
                        notifyResult(13);
                        return;
                    } else if (ResultCodes.USER_NOT_EXISTS.equals(result)) {  // 用户不存在
                        notifyResult(16781288);
                        return;
                    } else if (ResultCodes.INCORRECT_PHONE.equals(result)) {  // 手机号码格式错误
                        notifyResult(20000);
                        return;
                    } else if (ResultCodes.USER_NOT_EXISTS.equals(result)) {  // 用户不存在
                        notifyResult(20001);
                        return;
                    } else if (ResultCodes.PHONE_IN_BLACK.equals(result)) {  // 手机号码在黑名单中
                        notifyResult(20002);
                        return;
                    } else if (ResultCodes.OPT_FREQUENT.equals(result)) {  // 操作频繁
                        notifyResult(20005);
                        return;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Unmatched result strings and parse failures both end here with 16781312.
                notifyResult(16781312);
            }

            @Override
            public void onFailure(Throwable error) {
                // A network failure gives 16781295, the same value CertificationCheckTask uses for
                // it.
                notifyResult(16781295);
            }
        });
    }

    /**
     * 设置手机号码回调
     */
    public interface SetPhoneCallback {
        /**
         * errorDesc is XLErrorCode's text for errorCode.
         */
        public void onResult(int errorCode, String errorDesc);
    }
}
