/*
 * Asks the member service whether scene 5 is supported and reports a plain boolean through
 * SupportCallback. The class extends MemberTask and uses its generateBaseProtocolBody and
 * getLogTag, but execute and fireEvent only return false, so the work starts when
 * requestSupportCheck is called directly. The request posts the base protocol body with msg set to
 * scene=5 through the SDK's HTTP proxy. Every error path reports false.
 */
package com.zenriro.common.new_ptl.member.task.certification.realname;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportCheckTask extends MemberTask {


    /**
     * Binds to the MemberSdk singleton instead of taking an instance as a parameter.
     */
    public SupportCheckTask(SupportCallback callback) {
        super(MemberSdk.getInstance());

        this.callback = callback;
    }

    @Override
    public boolean execute() {
        return false;
    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle bundle) {
        return false;
    }

    @Override
    public void beforeCallBack() {

    }

    private SupportCallback callback;

    private void notifyResult(boolean support) {
        if (callback != null) {
            callback.onResult(support);
        }
    }

    /**
     * 查询场景5是否支持，服务端返回data中"5"为1表示支持
     */
    public void requestSupportCheck() {
        JSONObject jsonObject = generateBaseProtocolBody();
        try {
            // Should put throw, the exception is printed and the body is sent without msg.
            jsonObject.put("msg", "scene=5");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MemberSdk.getInstance().getHttpProxy().post(jsonObject.toString().getBytes(),
                12, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String responseJsonString,
                                  byte[] responseData) {
                XLLog.v(getLogTag(), "check result = " + responseJsonString);
                boolean isSupport = false;
                if (!TextUtils.isEmpty(responseJsonString)) {
                    try {
                        JSONObject root = new JSONObject(responseJsonString);
                        // For example, {"errorCode":0,"data":{"5":1}} gives true. A non-zero
                        // errorCode or any other value for "5" gives false, and a missing data or
                        // "5" key also gives false through JSONException.
                        if (root.getInt("errorCode") == 0) {
                            JSONObject dataObject = root.getJSONObject("data");
                            if (dataObject != null) {
                                isSupport = dataObject.getInt("5") == 1;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                notifyResult(isSupport);
            }

            @Override
            public void onFailure(Throwable error) {
                XLLog.v(getLogTag(), "check support error, as do not support!");
                // Because a network failure also reports false, the caller cannot tell it apart
                // from an unsupported scene.
                notifyResult(false);
            }
        });
    }

    /**
     * 是否支持实名认证支持结果回调
     */
    public interface SupportCallback {
        /**
         * support is true only when errorCode is 0 and data's "5" equals 1.
         */
        public void onResult(boolean support);
    }
}
