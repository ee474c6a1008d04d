/*
 * Asks the certification service whether the current user is already real-name certified and
 * reports the answer through the task callback. execute builds an HTTPS GET URL from the
 * configured core host, the stored auth type and the shared auth query. It returns true at once,
 * while the response arrives later on the listener. The response handler sets the authed flag and
 * delivers an error code. fireEvent later hands that code, its description and the authed flag to
 * the listener. If setAuthType is never called, the query carries an empty authType value.
 */
package com.zenriro.common.new_ptl.member.task.certification;

import android.os.Bundle;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLCertificateType;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxy;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.certification.auth.AuthQueryBuilder;
import com.zenriro.common.new_ptl.member.task.certification.realname.ResultCodes;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查是否已实名认证
 */
public class CertificationCheckTask extends MemberTask {

    /**
     * 是否已实名认证
     */
    private boolean authed = false;

    /**
     * 认证类型
     * phone:手机, cardid:身份证
     */
    private String authType = "";

    /**
     * Maps the certificate type to the query value: CT_PHONE gives "phone", CT_CARDID gives
     * "cardid", and any other type gives an empty string. A null argument makes the enum switch
     * throw NullPointerException.
     */
    public void setAuthType(XLCertificateType authType) {
        switch (authType) {
            case CT_PHONE:
                this.authType = "phone";
                break;
            case CT_CARDID:
                this.authType = "cardid";
                break;
            default:
                this.authType = "";
        }
    }

    public CertificationCheckTask(MemberSdk coreSdk) {
        super(coreSdk);
    }

    @Override
    public boolean execute() {
        StringBuffer urlBuf = new StringBuffer();
        urlBuf.append(String.format("https://%s/certification",
                ServerConfigManager.getInstance().getServerConfig().coreMainHost))
                .append("/").append("v1.3").append("/").append("isauth").append("?")
                .append("authType=").append(authType).append("&")
                .append(AuthQueryBuilder.buildAuthQuery());
        AsyncHttpProxy.getInstance().get(urlBuf.toString(), null, null, 10001, new AsyncHttpProxyListener() {

            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String responseJsonString, byte[]
                    responseData) {
                try {
                    JSONObject root = new JSONObject(responseJsonString);
                    // getString throws JSONException when the result field is missing, which skips
                    // the chain and ends in the fallback code below.
                    String result = root.getString("result");
                    root.optString("data");

                    // ISAUTH and NOAUTH both deliver code 0 because the query itself succeeded;
                    // only the authed flag, read later by fireEvent, tells them apart.
                    if (ResultCodes.ISAUTH.equals(result)) {// 已认证
                        authed = true;

                        deliveryCallBackMessage(0);
                        return;
                    } else if (ResultCodes.ERROR.equals(result)) { // 内部错误
                        deliveryCallBackMessage(1);
                        return;
                    } else if (ResultCodes.SERVICE_ERROR.equals(result)) { // 服务出错
                        deliveryCallBackMessage(8);
                        return;
                    } else if (ResultCodes.LOSE_PARAS.equals(result)) { // 丢失参数
                        deliveryCallBackMessage(13);
                        return;
                    } else if (ResultCodes.NOAUTH.equals(result)) { // 非已认证用户
                        authed = false;

                        deliveryCallBackMessage(0);
                        return;
                    } else if (ResultCodes.OPT_FREQUENT.equals(result)) { // 操作频繁
                        deliveryCallBackMessage(20005);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Any result not matched above, or a parse failure, ends here with 16781312, and
                // authed keeps its previous value.
                deliveryCallBackMessage(16781312);
            }

            @Override
            public void onFailure(Throwable error) {
                // 网络失败
                XLLog.v(getLogTag(), "check real name certification error net work!");
                // A network failure delivers 16781295 and also leaves authed unchanged.
                deliveryCallBackMessage(16781295);
            }
        });

        return true;
    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle bundle) {
        // Without a listener or a bundle no event is fired and false is returned.
        if (listener == null || bundle == null) {
            return false;
        }

        // The third argument is always an empty string, and authed is whatever the response
        // handler last set.
        return listener.onUserIsRealNameCertificated(bundle.getInt("errorCode"),
                bundle.getString("errorDesc"),
                "", authed, getUserData(), getTaskId());
    }

    @Override
    public void beforeCallBack() {

    }
}
