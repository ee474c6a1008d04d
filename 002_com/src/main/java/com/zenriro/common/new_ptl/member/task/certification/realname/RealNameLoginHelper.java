/*
 * Drives the one-tap phone authorization page of the AuthnHelper SDK and turns its outcome into a
 * single RealNameCallback result. The constructor gets the SDK instance, registers a custom click
 * handler for the umcsdk_tv_goto_h5 view and registers app-wide Activity lifecycle callbacks.
 * startLogin then passes the appId and appKey stored by setAppCredentials, which are null if it
 * was never called, with the token listener to loginAuth. While the page is up, the lifecycle
 * callbacks capture the LoginAuthActivity, and on each resume they apply the custom texts and mark
 * the page as shown. Every outcome goes through notifyCallback, which also unregisters the
 * lifecycle callbacks.
 */
package com.zenriro.common.new_ptl.member.task.certification.realname;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.base.tools.XLUtilTools;
import com.zenriro.common.new_ptl.member.XLCertificateCustomText;
import com.zenriro.common.new_ptl.member.task.certification.model.CertificationToken;
import com.zenriro.common.new_ptl.member.task.certification.phone.PhoneCertReporter;

import org.json.JSONObject;

public class RealNameLoginHelper {

    private static final long TIMEOUT_MS = 3000L;

    private Context context;

    private Application application;

    /**
     * 自定义文本
     */
    private XLCertificateCustomText customText;

    /**
     * The authorization page captured in onActivityCreated; applyCustomText and the custom click
     * handler both work on it.
     */
    private Activity activity;

    private RealNameCallback callback;

    /**
     * 运营商应用凭证
     */
    private String appId;
    private String appKey;

    private AuthnHelper authnHelper;

    /**
     * 授权页是否已展示
     */
    private boolean tokenObtained = false;

    /**
     * 运营商监听：用于获取Token
     */
    private TokenListener tokenListener = new TokenListener() {
        // Picks the result code: a non-empty token gives 0 with the token, resultCode 102121 gives
        // 20004 with no token, and every other case, including null data, falls through to 20003.
        @Override
        public void a(int code, JSONObject data) {
            XLLog.v("CMTokenRequest", "onGetTokenComplete code " + code);
            if (data != null) {
                XLLog.v("CMTokenRequest", "resultCode = " + data.optString("resultCode"));

                // 获取token成功
                if (data.has("token") && !TextUtils.isEmpty(data.optString("token"))) {
                    String tokenVal = data.optString("token");
                    CertificationToken token = new CertificationToken();
                    token.token = tokenVal;

                    notifyCallback(0, token);
                    // The one-key click is reported only if the page was actually resumed, so a
                    // token obtained without the page showing is not counted as a click.
                    if (tokenObtained) { // 上报点击
                        PhoneCertReporter.reportOneKeyClick();
                    }

                    // 退出页面
                    authnHelper.quitAuthActivity();

                    return;
                } else if (data.has("resultCode")) {
                    if (data.optInt("resultCode") == 102121) {
                        // 点击其他关闭
                        // 上报
                        PhoneCertReporter.reportCloseClick();
                        notifyCallback(20004, null);
                        return;
                    }
                }
            }

            // A failure still reports a one-key click if the page had been shown, and then
            // delivers 20003 with a null token.
            if (tokenObtained) { // 上报点击
                PhoneCertReporter.reportOneKeyClick();
            }

            notifyCallback(20003, null);
        }
    };

    /**
     * 应用声明周期回调，用于跟踪授权页Activity
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity act, Bundle savedInstanceState) {
            // These callbacks see every activity of the app, so only the SDK's LoginAuthActivity
            // is kept.
            if (act instanceof LoginAuthActivity) {
                activity = act;
            }
        }

        @Override
        public void onActivityStarted(Activity act) {

        }

        @Override
        public void onActivityResumed(Activity act) {
            // onResume fires each time the page returns to the foreground, so the custom texts and
            // the show report can run more than once for one page.
            if (act instanceof LoginAuthActivity) {
                // 应用自定义文本框
                applyCustomText();

                // 上报展示
                PhoneCertReporter.reportShow();

                // 标记授权页已展示
                tokenObtained = true;
            }
        }

        @Override
        public void onActivityPaused(Activity act) {

        }

        @Override
        public void onActivityStopped(Activity act) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity act, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity act) {

        }
    };

    /**
     * 应用自定义文本框
     */
    private void applyCustomText() {
        // With no custom text object, the SDK's own labels stay as they are.
        if (customText == null) {
            return;
        }

        View v = null;
        int resId = 0;

        // Each of the four texts is applied only when it is non-empty. The view id is looked up by
        // name, and the text is set only if the view is a TextView; a name that does not resolve
        // gives id 0 and is skipped.
        if (!TextUtils.isEmpty(customText.mRealNameCerTitle)) {
            resId = getResourceId("umcsdk_title_name_text");
            if (resId != 0) {
                v = activity.findViewById(resId);
                if (v != null && (v instanceof TextView)) {
                    TextView textView = (TextView) v;
                    textView.setText(customText.mRealNameCerTitle);
                }
            }

        }

        if (!TextUtils.isEmpty(customText.mRealNameCerDesc)) {
            resId = getResourceId("umcsdk_feature_desc");
            if (resId != 0) {
                v = activity.findViewById(resId);
                if (v != null && (v instanceof TextView)) {
                    TextView textView = (TextView) v;
                    textView.setText(customText.mRealNameCerDesc);
                }
            }

        }

        if (!TextUtils.isEmpty(customText.mRealNameCerButton)) {
            resId = getResourceId("umcsdk_login_text");
            if (resId != 0) {
                v = activity.findViewById(resId);
                if (v != null && (v instanceof TextView)) {
                    TextView textView = (TextView) v;
                    textView.setText(customText.mRealNameCerButton);
                }
            }
        }

        if (!TextUtils.isEmpty(customText.mRealNameChangeMobile)) {
            resId = getResourceId("umcsdk_tv_goto_h5");
            if (resId != 0) {
                v = activity.findViewById(resId);
                if (v != null && (v instanceof TextView)) {
                    TextView textView = (TextView) v;
                    textView.setText(customText.mRealNameChangeMobile);
                }
            }

        }

    }

    /**
     * Resolves an id resource by name in the app's own package through Resources.getIdentifier; a
     * result of 0 means no such id exists.
     */
    private int getResourceId(String idName) {
        return context.getResources().getIdentifier(
                idName, "id", context.getPackageName());
    }

    public RealNameLoginHelper(Context context, RealNameCallback callback,
                               Application application, XLCertificateCustomText customText) {
        this.context = context;
        this.callback = callback;
        this.application = application;
        this.customText = customText;

        // The SDK instance is obtained with the application context, and its debug mode follows
        // XLLog's setting.
        authnHelper = AuthnHelper.getInstance(context
                .getApplicationContext());
        AuthnHelper.setDebugMode(XLLog.getDebugMode());

        // 添加自定义View自定义点击操作
        AuthRegisterViewConfig.Builder changeSmsBtnBuilder = new AuthRegisterViewConfig.Builder();
        // The custom interface is tied to the root view of the umcsdk_login_authority layout,
        // looked up by resource name.
        changeSmsBtnBuilder.setRootViewId(XLUtilTools.xlGetRes(context, "layout", "umcsdk_login_authority"));
        changeSmsBtnBuilder.setCustomInterface(new CustomInterface() {
            @Override
            public void a(Context ctx) {
                // Code 10088 tells the caller that the user chose another certification method.
                // The page is then finished here, and activity is cleared so that a later click
                // finds nothing to finish.
                notifyCallback(10088, null);

                // 上报改认证方式点击
                PhoneCertReporter.reportChangeToOtherClick();

                if (activity != null) {
                    activity.finish();

                    activity = null;
                }
            }
        });

        // Keyed by the same umcsdk_tv_goto_h5 view name whose text applyCustomText may replace
        // with mRealNameChangeMobile.
        authnHelper.addAuthRegistViewConfig("umcsdk_tv_goto_h5", changeSmsBtnBuilder.build());

        // 注册应用生命周期回调
        registerLifecycle();
    }

    /**
     * 通知回调
     */
    private void notifyCallback(int errorCode, CertificationToken token) {
        if (callback != null) {
            callback.onResult(errorCode, token);
        }

        // Because registration happens only in the constructor, after the first result a second
        // startLogin on the same helper gets no activity capture, custom text or show report.
        unregisterLifecycle();
    }

    private void registerLifecycle() {
        // Registration is skipped on API level 14 and below or when application is null. In that
        // case the page is never captured, so no custom text or show report happens and
        // tokenObtained stays false.
        if (Build.VERSION.SDK_INT > 14 && application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private void unregisterLifecycle() {
        if (Build.VERSION.SDK_INT > 14 && lifecycleCallbacks != null && application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);

            // Nulling the field makes any later call a no-op, since the check above then fails.
            lifecycleCallbacks = null;
        }
    }

    /**
     * 设置应用认证Key
     */
    public void setAppCredentials(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * 开始认证过程
     */
    public void startLogin() {
        // The outcome arrives later on tokenListener or the custom click handler, and both paths
        // report through notifyCallback.
        authnHelper.loginAuth(appId, appKey, tokenListener);
    }

    /**
     * 实名认证回调
     */
    public interface RealNameCallback {
        /**
         * errorCode 0 comes with a token; 20003, 20004 and 10088 come with null.
         */
        void onResult(int errorCode, CertificationToken token);
    }
}
