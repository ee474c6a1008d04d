/*
 * A web-view task that loads the real-name verification H5 page, supplies its page parameters and
 * turns the page's operation-result JSON into a CertificateCallback call. The hosting activity
 * configures it through the setters before execute(). Those values are only read when
 * getPageParams builds the map. fireEvent returns false and beforeCallBack is empty, so this class
 * hands results out through the callback rather than through XLOnUserListener.
 */
package com.zenriro.common.new_ptl.member.task.certification.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLCertificateCustomText;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.task.webview.UserBaseWebViewTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameWebTask extends UserBaseWebViewTask {

    /**
     * Implemented by the hosting activity; receives the page's error code and message.
     */
    public interface CertificateCallback {
        void onH5Certificate(int errorcode, String errormsg);
    }

    private CertificateCallback callback;
    /**
     * Defaults match the Intent defaults the activity uses when an extra is absent.
     */
    private boolean needShowCm = true;
    private boolean phoneNumInvalid = false;
    private XLCertificateCustomText customText;

    public RealNameWebTask(MemberSdk userModule) {
        super(userModule);
    }

    @Override
    public void beforeCallBack() {

    }

    @Override
    public boolean fireEvent(XLOnUserListener xLOnUserListener, Bundle resultData) {
        return false;
    }

    @Override
    public void setWebView(@NonNull WebView mWebView) {
        super.setWebView(mWebView);
    }

    public void setCallback(CertificateCallback callback) {
        this.callback = callback;
    }

    public void setNeedShowCm(boolean needShowCm) {
        this.needShowCm = needShowCm;
    }

    public void setPhoneNumInvalid(boolean phoneNumInvalid) {
        this.phoneNumInvalid = phoneNumInvalid;
    }

    public void setCustomText(XLCertificateCustomText custom) {
        this.customText = custom;
    }

    @Override
    public Map<String, Object> getPageParams() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("needShowCm", this.needShowCm);
        param.put("phoneNumInvalid", this.phoneNumInvalid);
        // flowid is the start time of the task with the inherited taskId, in whole seconds, as
        // recorded by MemberSdk.
        param.put("flowid", MemberSdk.getInstance().getTaskStartTime(taskId) / 1000);
        // Custom texts are sent only when set; otherwise the page gets no realNameCer* keys.
        if (customText != null) {
            param.put("realNameCerTitle", customText.mRealNameCerTitle);
            param.put("realNameCerDesc", customText.mRealNameCerDesc);
            param.put("realNameCerButton", customText.mRealNameCerButton);
        }
        return param;
    }

    @Override
    public String getUrl() {
        // The host is read from the server config's static resource host on each call, and the
        // fixed verified_m/index.html path is appended over https.
        String host = String.format("https://%s/verified_m/index.html", ServerConfigManager.getInstance().getServerConfig().staticResMainHost);
        return host;
    }

    @Override
    public void onOperationResult(String resultJson) {
        XLLog.v(getLogTag(), "nativeRecvOperationResult certificate data = " + resultJson);
        try {
            JSONObject result = new JSONObject(resultJson);
            // roErrorCode is required: getInt throws if it is missing or not numeric, which lands
            // in the catch. roErrorDesc is optional and becomes an empty string when absent.
            int errorcode = result.getInt("roErrorCode");
            String errormsg = result.optString("roErrorDesc");
            notifyResult(errorcode, errormsg);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparsable JSON is reported with a fixed generic error code and an empty message.
            notifyResult(16781312, "");
        }
    }

    private void notifyResult(int errorcode, String errormsg) {
        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.onH5Certificate(errorcode, errormsg);
        }
    }
}
