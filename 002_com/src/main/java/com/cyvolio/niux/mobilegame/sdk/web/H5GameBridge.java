/*
 * Exposes native commands to an H5 game page through a JavaScript interface. initMethods binds
 * each command name to a handler. A handler reads its arguments from JsParams and, when it
 * answers, builds the reply on the JsCallback with setEmptyObject, then putField calls, then
 * finish. Handlers take login state, user, app id and game id from the SDK singletons, and drive
 * the hosting screen through getHost(). The only state a page can change here is
 * historyStackDisabled and the stored onBackPressed callback, and
 * XLWebViewBaseActivity.onBackPressed reads both.
 */
package com.cyvolio.niux.mobilegame.sdk.web;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.WebView;

import app.sdk.NiuxGameProxy;

import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLUserUtil;
import com.cyvolio.common.XLCommonModule;
import com.cyvolio.common.androidutil.AndroidConfig;
import com.cyvolio.common.androidutil.ApkHelper;
import com.cyvolio.common.androidutil.ClipboardUtil;
import com.cyvolio.common.commonutil.MD5;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

import java.util.Map;

import webview.WebViewCallback;

public class H5GameBridge extends WebBridge {

    /**
     * Command names the page calls by. Each one except ON_BACK_PRESSED is bound in initMethods.
     * ON_BACK_PRESSED is a parameter key and callback slot name, not a command.
     */
    public static final String GET_USER_INFO = "xlGetUserInfo";
    public static final String OPEN_URL = "xlOpenUrl";
    public static final String CLOSE_WINDOW = "xlCloseWindow";
    public static final String GET_APP_META_DATA = "xlGetAppMetaData";
    public static final String SWITCH_ACCOUNT = "xlSwitchAccount";
    public static final String CHECK_APP_INSTALLED = "xlCheckAppInstalled";
    public static final String SEND_USER_DEVICE_INFO = "aqSendUserDeviceInfo";
    public static final String RECV_OPERATION_RESULT = "aqRecvOperationResult";
    public static final String SET_ACTION_BAR = "xlSetActionBar";
    public static final String COPY_TO_CLIPBOARD = "xlCopyToClipboard";
    public static final String ON_BACK_PRESSED = "onBackPressed";
    /**
     * Set only by actionBarHandler when the page sends webNavigateHistoryStackDisabled. It keeps
     * its value until the page sends that key again.
     */
    public boolean historyStackDisabled;
    /**
     * The activity that switchAccountHandler shows the login UI on.
     */
    public Activity activity;

    public H5GameBridge(WebView webView, WebViewCallback container, Activity activity) {
        super(webView, container);
        this.activity = activity;
    }

    @Override
    public String getBridgeName() {
        return "H5GameBridge";
    }

    @Override
    public void initMethods() {
        // Each command needs both a constant above and a line here. A name that is not registered
        // has no handler on this bridge.
        registerHandler(GET_USER_INFO, userInfoHandler);
        registerHandler(OPEN_URL, openUrlHandler);
        registerHandler(CLOSE_WINDOW, closeWindowHandler);
        registerHandler(GET_APP_META_DATA, appMetaDataHandler);
        registerHandler(SWITCH_ACCOUNT, switchAccountHandler);
        registerHandler(CHECK_APP_INSTALLED, appInstalledHandler);
        registerHandler(SEND_USER_DEVICE_INFO, deviceInfoHandler);
        registerHandler(RECV_OPERATION_RESULT, operationResultHandler);
        registerHandler(SET_ACTION_BAR, actionBarHandler);
        registerHandler(COPY_TO_CLIPBOARD, clipboardHandler);
    }

    /**
     * Replies straight away with the current user unless the page sends forceLogin while nobody is
     * logged in. In that case it fills an authorization-code request instead.
     */
    public final BridgeHandler2 userInfoHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            final boolean forceLogin = params.getBoolean("forceLogin", false);
            final String source = params.getString("source", "");
            final int businessType = params.getInt("businessType", 0);

            // Example: with forceLogin false the reply is sent even when logged out, and isLogin
            // is 0 in it.
            if (!forceLogin || LoginService.getInstance().isLogin()) {
                respond(0, "", callback);
            } else {

                SendAuth.Req req = new SendAuth.Req();
                // The environment flag comes from a private preferences file. A missing key counts
                // as online, because the default is true.
                SharedPreferences sp = getWebView().getContext().getSharedPreferences("test", 0);
                boolean onlineEnv = sp.getBoolean("online_env", true);


// scope参考如下
                if (onlineEnv) {
                    req.scope = "user verified offline check query report";
                } else {
                    req.scope = "profile verified offline check query report";
                }

                req.state = "xlkdemo_code";
                // 授权码(authorization code)方式
                req.responseType = "code";
            }
        }

        // Builds the user reply. isCancel is true only when ret is -1. The one shown caller passes
        // 0, so isCancel is false on every path here.
        public final void respond(int ret, String msg, JsCallback callback) {
            LoginUser loginUser = NiuxMobileGame.getInstance().getLoginUser();
            Map<String, Object> userInfo = new ArrayMap<>();
            userInfo.put("userID", loginUser.userId);
            // If there is no access token, sessionID falls back to an empty string, so the field
            // is always a string.
            userInfo.put("sessionID", LoginService.getInstance().getAccessToken()!=null? LoginService.getInstance().getAccessToken():"");
            callback.setEmptyObject()
                .putField("ret", ret)
                .putField("msg", msg)
                .putField("isLogin", LoginService.getInstance().isLogin() ? 1 : 0)
                .putField("isCancel", ret == -1)
                .putField("userInfo", userInfo)
                .finish();
        }
    };

    public final BridgeHandler2 openUrlHandler = new BridgeHandler2() {
        @Override
        public boolean isThreadSafe() {
            return false;
        }

        @Override
        public void handle(JsParams params, JsCallback callback) {
            int mode = params.getInt("mode", 0);
            final String url = params.getString("url", "");
            final boolean isFullScreen = params.getBoolean("isFullScreen", false);
            // isFullScreen overrides the mode the page sends. For example, mode 3 with
            // isFullScreen true becomes 1.
            if (isFullScreen) {
                mode = 1;
            }
            // Nothing is started when the url is empty or there is no WebView. This handler sends
            // no reply on either path.
            if (getWebView() != null && !TextUtils.isEmpty(url)) {
                XLWebViewActivity.start(getWebView().getContext(), mode, url, "");
            }
        }
    };

    public final BridgeHandler2 appMetaDataHandler = new BridgeHandler2() {
        @Override
        public boolean isThreadSafe() {
            return false;
        }

        @Override
        public void handle(JsParams params, JsCallback callback) {
            // systemVersion is the integer API level, for example 29 on Android 10.
            callback.setEmptyObject()
                .putField("systemVersion", Build.VERSION.SDK_INT)
                .putField("gameId", NiuxGameProxy.getInstance().getGameId())
                .finish();
        }
    };

    public final BridgeHandler2 closeWindowHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            // In XLWebViewBaseActivity, onPageLoaded calls finish(), so this command closes the
            // hosting screen before the empty reply is sent.
            WebViewCallback container = getHost();
            final boolean isUserCenter = params.getBoolean("isUserCenter", false);
            if (container != null) {
                container.onPageLoaded(getWebView());
            }
            callback.setEmptyObject().finish();
        }
    };

    public final BridgeHandler2 switchAccountHandler = new BridgeHandler2() {
        @Override
        public boolean isThreadSafe() {
            return false;
        }

        @Override
        public void handle(JsParams params, JsCallback callback) {
            // onLogout returns a status code. Only 200 leads to showing login on the stored
            // activity and sending the empty reply.
            int ret =NiuxMobileGame.getInstance().onLogout();
            if(ret== 200)
            {
                NiuxMobileGame.getInstance().showLogin(activity);
                callback.setEmptyObject().finish();
            }
        }
    };

    public final BridgeHandler2 appInstalledHandler = new BridgeHandler2() {
        @Override
        public boolean isThreadSafe() {
            return false;
        }

        @Override
        public void handle(JsParams params, JsCallback callback) {
            // The reply starts as an empty object, so a missing pkgNameList still answers with {}.
            callback.setEmptyObject();
            // 支持判断多个包名是否安装
            JsParams pkgNameList = (JsParams) params.getValue("pkgNameList");
            if (pkgNameList != null) {
                int length = pkgNameList.length2();
                // Each non-empty name becomes a key with a boolean value. For example, ["a.b", ""]
                // gives {"a.b": true} or {"a.b": false}, and the empty entry is skipped. A
                // repeated name writes the same key again.
                for (int index = 0; index < length; ++index) {
                    String pkgName = pkgNameList.getStringAt(index, "");
                    if (!TextUtils.isEmpty(pkgName)) {
                        boolean installed = ApkHelper.isApkPackageInstalled(getWebView().getContext(), pkgName);
                        callback.putField(pkgName, installed);
                    }
                }
            }
            callback.finish();
        }
    };
    /**
     * Replies with device and user fields plus a signature code. The code is an MD5 of the fields
     * joined in a fixed order with a salt. Any party that recomputes it must join the same values
     * in the same order.
     */
    public final BridgeHandler2 deviceInfoHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            LoginUser loginUser = NiuxMobileGame.getInstance().getLoginUser();
            String signature;
            Context context = XLCommonModule.getContext();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Only the first signing certificate is hashed.
                signature = MD5.md5(packageInfo.signatures[0].toByteArray());
            } catch (PackageManager.NameNotFoundException ignored) {
                // A fixed fallback hash is used when the package cannot be looked up.
                signature = "e256aedc53fdacacc27c680bc4f2d6f2";
            }
            int businessType = XLUserUtil.getInstance().getBusinessType();
            String packageName = XLCommonModule.getContext().getPackageName();
            String deviceId = AndroidConfig.getHubbleDeviceGUID();

            // userId must be a decimal string. Otherwise parseLong throws and no reply is built.
            long userId = Long.parseLong(loginUser.userId);
            String appId = NiuxGameProxy.getInstance().getAppId();
            String sdkVersion = XLUserUtil.getInstance().getVersion();

            // Example: business type 3, package p and user 42 give "3p42", then the certificate
            // hash, the SDK version and the salt, all concatenated with no separators.
            StringBuilder sb = new StringBuilder();
            sb.append(businessType);
            sb.append(packageName);
            sb.append(userId);
            sb.append(signature);
            sb.append(sdkVersion);
            sb.append("YOUR_SIGN_SALT");
            String signatureCode = MD5.md5(sb.toString());
            XLLog.d("XBridge", "signature=" + signatureCode);
            callback.setEmptyObject()
                .putField("businessId", businessType)
                .putField("packageName", packageName)
                .putField("deviceId", deviceId)
                .putField("sessionId", "")
                .putField("userId", userId)
                .putField("appKey", appId)
                .putField("sdkVersion", sdkVersion)
                .putField("signature", signatureCode)
                .finish();
        }
    };

    public final BridgeHandler2 operationResultHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            String result = params.getString("roCommand", "");
            int errCode = params.getInt("roErrorCode", 0);
            String errMsg = params.getString("roErrorDesc", "");
            if (result.equals("bind_mobile")) {

            } else if (result.equals("modify_password")) {

            } else if (result.equals("forgot_pass")) {

            }

        }
    };

    /**
     * Forwards each optional display flag to the host as onScrollChanged(webView, what, arg). A
     * missing key leaves that setting as it is. For example, hideActionBar true sends (2, 2) and
     * false sends (2, 1).
     */
    public final BridgeHandler2 actionBarHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            WebViewCallback container = getHost();
            if (container != null) {
                // 隐藏操作条
                Boolean hideActionBar = (Boolean) params.getValue("hideActionBar");
                if (hideActionBar != null) {
                    container.onScrollChanged(getWebView(), 2, hideActionBar ? 2 : 1);
                }
                // 隐藏状态栏
                Boolean hideStatusBar = (Boolean) params.getValue("hideStatusBar");
                if (hideStatusBar != null) {
                    container.onScrollChanged(getWebView(), 1, hideStatusBar ? 2 : 1);
                }
                // 隐藏主窗口标题
                Boolean hideWindowBar = (Boolean) params.getValue("hideWindowBar");
                if (hideWindowBar != null) {
                    container.onScrollChanged(getWebView(), 11, hideWindowBar ? 2 : 1);
                }
                // 支持浅色模式
                Boolean statusBarLightMode = (Boolean) params.getValue(XLWebViewBaseActivity.STATUS_BAR_LIGHT_MODE);
                if (statusBarLightMode != null) {
                    container.onScrollChanged(getWebView(), 1, statusBarLightMode ? 16 : 32);
                }
                // 支持切换窗口透明
                Boolean windowTransparentMode = (Boolean) params.getValue(XLWebViewBaseActivity.WINDOW_TRANSPARENT_MODE);
                if (windowTransparentMode != null) {
                    container.onScrollChanged(getWebView(), 16, windowTransparentMode ? 16384 : 4096);
                }
                // 允许 WEB 禁用历史记录栈
                Boolean webNavigateHistoryStackDisabled = (Boolean) params.getValue("webNavigateHistoryStackDisabled");
                if (webNavigateHistoryStackDisabled != null) {
                    historyStackDisabled = webNavigateHistoryStackDisabled;
                }
                // 设置后退监听回调
                String onBackPressed = params.getString(ON_BACK_PRESSED, "");
                if (TextUtils.isEmpty(onBackPressed)) {
                    H5GameBridge.this.removeCallback(ON_BACK_PRESSED);
                } else {
                    // Stores a callback bound to the named page function. The activity checks
                    // isValid on it when back is pressed.
                    H5GameBridge.this.putCallback(ON_BACK_PRESSED, new JsCallback(H5GameBridge.this.getWebView(), onBackPressed));
                }
            } else {
                // This null-host case is the only reply this handler sends.
                callback.setEmptyObject().putField("error", "Browser provider is null").finish();
            }
        }
    };
    public final BridgeHandler2 clipboardHandler = new BridgeHandler2() {
        @Override
        public void handle(JsParams params, JsCallback callback) {
            String text = params.getString("text", "");
            if (!TextUtils.isEmpty(text)) {
                ClipboardUtil.copyToClipboard(XLCommonModule.getContext(), text, "text");
            }
            // finish runs whether or not text was copied, so the page always gets a reply.
            callback.finish();
        }
    };

    /**
     * Read by XLWebViewBaseActivity.onBackPressed to skip the WebView history check.
     */
    public boolean isHistoryStackDisabled() {
        return historyStackDisabled;
    }
}
