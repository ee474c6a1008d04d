/*
 * Connects a WebView page to the member SDK's account state. attachWebView installs a JavaScript
 * object through which the page can probe and call a fixed set of native functions, subscribe to
 * login and logout events, and name a JavaScript function to receive each reply. Every bridge call
 * is posted to a handler, checked against the whitelist, sent on by routeJsMethod to a reply
 * method, and answered through callbackJs. A login listener is registered on attach and removed in
 * release; it turns SDK login and logout results into calls to the function names the page stored.
 * The credentials path exchanges an access token for a session over HTTP, then fills and saves the
 * user record and marks the task done.
 */
package com.zenriro.common.new_ptl.member.task.userinfo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cloud.welsalia.sdk.oauth.Credentials;
import cloud.welsalia.sdk.oauth.ErrorException;
import cloud.welsalia.sdk.oauth.Utils;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.XLUserUtil;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.listener.BaseLoginListener;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.base.storage.LoginKeyStore;
import com.zenriro.common.new_ptl.member.support.xbase.ApiClient;
import com.zenriro.common.new_ptl.member.support.xbase.XbaseCallback;
import com.zenriro.common.new_ptl.member.task.BaseUserTask.TaskState;
import com.zenriro.common.new_ptl.member.task.webview.UserBaseWebViewTask;
import com.zenriro.common.stat.XLStatPack;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * execute starts no work; the task is driven by the page through the bridge once attachWebView has
 * run.
 */
public class UserAccountBindWebTask extends UserBaseWebViewTask {

    /**
     * Name of the page function to call after a successful login. Only bridge runnables on the
     * handler write it, and detaching sets it to an empty string, which callbackJs treats as a
     * no-op.
     */
    private String loginCallback;
    /**
     * Name of the page function to call after any logout result; it follows the same rules as
     * loginCallback.
     */
    private String logoutCallback;

    public UserAccountBindWebTask(MemberSdk memberSdk) {
        super(memberSdk);
    }

    @Override
    public void attachWebView(@NonNull WebView webView) {
        // The listener is attached before the page can subscribe, so login results that arrive
        // later are seen; release detaches it again.
        XLUserUtil.getInstance().attachListener(loginListener);
        bridgeName = this.getBridgeName();
        try {
            // setAcceptThirdPartyCookies exists only from Lollipop on, hence the version check;
            // any exception from CookieManager is printed and the bridge is still installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SoftReference<WebView> weakWebView = new SoftReference<>(webView);
        this.webView = weakWebView.get();
        // The bridge is exposed under getBridgeName(), so the page reaches it as
        // window.XLAccountJsBridge.
        if (this.webView != null)
            this.webView.addJavascriptInterface(new XLAccountJsBridge(), this.bridgeName);
    }

    @Override
    public String getBridgeName() {
        return "XLAccountJsBridge";
    }

    @Override
    public String getScheme() {
        return "";
    }

    @Override
    public boolean execute() {
        XLLog.v("UserAccountBindWebTask", "execute");
        return true;
    }

    @Override
    public void onOperationResult(String result) {
        XLLog.v(logTag, "recieve nativeRecvOperationResult result = " + result);
    }

    @Override
    public void sendCallbackToJs(String result, String message) {
        callbackJs(result, message, null);
    }

    /**
     * result is the name of a page function; the snippet is guarded by typeof, so a name the page
     * never defined is skipped instead of raising an error there. When jsonObject is given, its
     * text is the argument; otherwise the argument is message in single quotes. For example,
     * result "cb" with message "abc" gives javascript:if(typeof cb=== 'function'){cb('abc')}.
     */
    public void callbackJs(String result, String message, JSONObject jsonObject) {
        XLLog.v("UserAccountBindWebTask", "javaCallBackToJS ;callback = " + result);
        // A null or empty name returns before anything is posted, which is why a detached callback
        // ("") does nothing.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        final StringBuffer jsBuffer = new StringBuffer();
        if (jsonObject != null) {
            jsBuffer.append("javascript:").append("if(typeof ").append(result).append("=== 'function'){").append(result).append("(").append(jsonObject.toString()).append(")").append("}");
        } else {
            String msg = "'" + message + "'";
            // A null or empty message calls the function with no argument: message null gives
            // cb().
            if (TextUtils.isEmpty(message)) {
                msg = "";
            }

            jsBuffer.append("javascript:").append("if(typeof ").append(result).append("=== 'function'){").append(result).append("(").append(msg).append(")").append("}");
        }
        XLLog.v(logTag, "call back to JS callback = " + result);
        // The WebView is only touched inside a runnable on the SDK handler, and webView is read
        // when the runnable runs, so if it is null then nothing is evaluated.
        MemberSdk.getInstance().getHandler().post(() -> {
            if (webView != null) {
                // evaluateJavascript exists from API 19 on; below that, or if it throws, loadUrl
                // with the javascript: URL runs the same code, but no result is returned.
                if (Build.VERSION.SDK_INT >= 19) {
                    try {
                        webView.evaluateJavascript(jsBuffer.toString(), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                XLLog.d(logTag,
                                        "javaCallBackToJS onReceiveValue value= " + value);
                            }
                        });
                    } catch (Exception e) {
                        webView.loadUrl(jsBuffer.toString());
                    }
                } else {
                    webView.loadUrl(jsBuffer.toString());
                }
            }
        });
    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle bd) {
        // errorCode and errorDesc from the bundle are forwarded with an empty server reply; a null
        // listener or bundle returns false and notifies no one.
        if (listener != null && bd != null) {
            return listener.onUserAqBindMobile(bd.getInt("errorCode"), bd.getString("errorDesc"), "", getUserData(), getTaskId());
        }
        return false;
    }

    @Override
    public void beforeCallBack() {
    }

    @Override
    public void release() {
        // The base cleanup runs first, then the login listener is removed so no further results
        // reach this task's callbacks.
        super.release();
        XLUserUtil.getInstance().detachListener(loginListener);
    }

    public class XLAccountJsBridge {


        /**
         * These names form the whitelist the page may call; a new function has to be added here,
         * in isFunctionValid and in routeJsMethod.
         */
        public static final String METHOD_GETAPPINFO = "getAppInfo";
        public static final String METHOD_GETSESSIONUSERINFO = "getSessionUserInfo";
        public static final String METHOD_SHOWLOGINWINDOW = "showLoginWindow";
        public static final String METHOD_GETACCESSTOKEN = "getAccessToken";
        public static final String METHOD_SETCREDENTIALSLOGININFO = "setCredentialsLoginInfo";

        private XLAccountJsBridge() {
        }

        /**
         * Matching is exact and case-sensitive; a null name gives false.
         */
        private boolean isFunctionValid(String function) {
            boolean isValid = false;
            if (METHOD_GETAPPINFO.equals(function)
                    || METHOD_GETSESSIONUSERINFO.equals(function)
                    || METHOD_SHOWLOGINWINDOW.equals(function)
                    || METHOD_GETACCESSTOKEN.equals(function)
                    || METHOD_SETCREDENTIALSLOGININFO.equals(function))
                isValid = true;
            return isValid;
        }

        @JavascriptInterface
        public void attachListener(String event, String callback) {
            getUserUtil().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    XLLog.v("XLAccountJsBridge", "ui thread attachListener ;callback = " + callback);
                    if (!TextUtils.isEmpty(event)) {
                        if ("login".equals(event)) {
                            loginCallback = callback;
                        } else if ("logout".equals(event)) {
                            logoutCallback = callback;
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void detachListener(String event, String callback) {
            getUserUtil().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    XLLog.v("XLAccountJsBridge", "ui thread detachListener ;callback = " + callback);
                    if (!TextUtils.isEmpty(event)) {
                        if ("login".equals(event)) {
                            loginCallback = "";
                        } else if ("logout".equals(event)) {
                            logoutCallback = "";
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void checkFunction(String function, String params, String callback){
            getUserUtil().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    XLLog.v("XLAccountJsBridge", "ui thread checkFunction method = " + function + " ;callback = " + callback);

                    if (TextUtils.isEmpty(function)) {
                        callbackJs(callback, "", invalidArgumentJson());
                        return;
                    }

                    boolean isValid = isFunctionValid(function);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("exist", isValid);
                        callbackJs(callback, null, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callbackJs(callback, "", unknownErrorJson());
                    }
                }
            });
        }

        @JavascriptInterface
        public void callFunction(String method, String params, String callback) {
            getUserUtil().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    XLLog.v("XLAccountJsBridge", "ui thread callFunction method = " + method + " ;callback = " + callback);
                    if (TextUtils.isEmpty(method)) {
                        callbackJs(callback, "", invalidArgumentJson());
                        return;
                    }

                    if (!isFunctionValid(method)) {
                        callbackJs(callback, "", notFoundJson());
                        return;
                    }

                    routeJsMethod(method, callback, params);
                }
            });
        }
    }

    /**
     * Every login variant leads to handleLoginResult, and every override still returns the base
     * listener's result, so the base behaviour is unchanged.
     */
    private BaseLoginListener loginListener = new BaseLoginListener() {
        @Override
        public boolean onUserLogin(int errCode, String errDesc, String serverReply, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserLogin errCode:" + errCode);

            handleLoginResult(errCode);

            return super.onUserLogin(errCode, errDesc, serverReply, user, reservedArg, taskId);
        }

        @Override
        public boolean onUserLogout(int errCode, String errDesc, String serverReply, XLUserInfo userInfo, String peerid, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserLogout errCode:" + errCode);

            handleLogoutResult(errCode);

            return super.onUserLogout(errCode, errDesc, serverReply, userInfo, peerid, reservedArg, taskId);
        }

        @Override
        public boolean onUserMobileLogin(int errCode, String errDesc, String serverReply, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserMobileLogin errCode:" + errCode);

            handleLoginResult(errCode);

            return super.onUserMobileLogin(errCode, errDesc, serverReply, user, reservedArg, taskId);
        }

        @Override
        public boolean onUserSessionidLogin(int errCode, String errDesc, String serverReply, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserSessionidLogin errCode:" + errCode);

            handleLoginResult(errCode);

            return super.onUserSessionidLogin(errCode, errDesc, serverReply, user, reservedArg, taskId);
        }

        @Override
        public boolean onUserThirdLogin(int errCode, String errDesc, String serverReply, XLUserInfo user, int thirdType, int taskType, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserThirdLogin errCode:" + errCode);

            handleLoginResult(errCode);

            return super.onUserThirdLogin(errCode, errDesc, serverReply, user, thirdType, taskType, reservedArg, taskId);
        }

        @Override
        public boolean onUserTokenLogin(int errCode, String errDesc, String serverReply, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserTokenLogin errCode:" + errCode);

            handleLoginResult(errCode);

            return super.onUserTokenLogin(errCode, errDesc, serverReply, user, reservedArg, taskId);
        }

        @Override
        public boolean onUserMailRegister(int errCode, String errDesc, String serverReply, boolean isMailMobile, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserMailRegister errCode:" + errCode);

            // A mail registration counts as a login for the page only when isMailMobile is true.
            if (isMailMobile) {
                handleLoginResult(errCode);
            }

            return super.onUserMailRegister(errCode, errDesc, serverReply, isMailMobile, user, reservedArg, taskId);
        }

        @Override
        public boolean onUserMobileRegister(int errCode, String errDesc, String serverReply, boolean isMailMobile, XLUserInfo user, Object reservedArg, int taskId) {

            XLLog.d("UserAccountBindWebTask", "onUserMobileRegister errCode:" + errCode);

            // The same isMailMobile rule applies to mobile registration.
            if (isMailMobile) {
                handleLoginResult(errCode);
            }

            return super.onUserMobileRegister(errCode, errDesc, serverReply, isMailMobile, user, reservedArg, taskId);
        }
    };

    private void invokeLoginCallback(int errCode) {
        // Only errCode 0 reaches the page; failed logins send nothing.
        if (errCode == 0) {
            if (loginCallback != null) {
                sendCallbackToJs(loginCallback, "");
            }
        }
    }

    private void invokeLogoutCallback(int errCode) {
        // Unlike login, the logout callback fires for every errCode, failures included. The field
        // is null only before any attach; after a detach it is "", and callbackJs returns early.
        if (logoutCallback != null) {
            sendCallbackToJs(logoutCallback, "");
        }
    }

    private void handleLoginResult(int errCode) {
        invokeLoginCallback(errCode);
    }

    private void handleLogoutResult(int errCode) {
        invokeLogoutCallback(errCode);
    }

    /**
     * Callers have already checked the name against the whitelist; a name that matches no branch
     * would leave the page without a reply.
     */
    private void routeJsMethod(String function, String callback, String params) {
        if (XLAccountJsBridge.METHOD_GETAPPINFO.equals(function)) {
            replyAppInfo(callback, params);
        } else if (XLAccountJsBridge.METHOD_GETSESSIONUSERINFO.equals(function)) {
            replySessionUserInfo(callback, params);
        } else if (XLAccountJsBridge.METHOD_SHOWLOGINWINDOW.equals(function)){
            handleShowLoginWindow(callback,params);
        } else if (XLAccountJsBridge.METHOD_GETACCESSTOKEN.equals(function)) {
            handleGetAccessToken(callback,params);
        } else  if (XLAccountJsBridge.METHOD_SETCREDENTIALSLOGININFO.equals(function)) {
            handleSetCredentialsLoginInfo(callback,params);
        }
    }

    private JSONObject invalidArgumentJson() {
        return buildErrorJson("invalid_argument", "\u53c2\u6570\u9519\u8bef");
    }

    private JSONObject unknownErrorJson() {
        return buildErrorJson("unknown", "\u672a\u77e5\u9519\u8bef");

    }

    private JSONObject notFoundJson() {
        return buildErrorJson("not_found", "\u51fd\u6570\u4e0d\u5b58\u5728");
    }
    /**
     * Builds {"error": ..., "error_description": ...}. If put throws, it returns null; callbackJs
     * then falls back to the message argument, and callers pass "", so the page sees cb() with no
     * argument.
     */
    private JSONObject buildErrorJson(String error, String error_description) {
        JSONObject res = new JSONObject();
        try {
            res.put("error", error);
            res.put("error_description", error_description);
        } catch (JSONException e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }

    /*
      获取应用信息
     */
    private void replyAppInfo(String callbackId, String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", MemberSdk.getInstance().getAppId());
            jsonObject.put("appName", "ANDROID-" + MemberSdk.getInstance().getAppName());
            jsonObject.put("noHostAppName", MemberSdk.getInstance().getAppName());
            jsonObject.put("deviceSign", MemberSdk.getInstance().getDeviceSign());
            jsonObject.put("peerId", MemberSdk.getInstance().getPeerId());
            jsonObject.put("clientId", MemberSdk.getInstance().getClientId());
            jsonObject.put("apiOrigin", "https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost);
            callbackJs(callbackId, "", jsonObject);
        } catch (JSONException e) {
            callbackJs(callbackId, "", unknownErrorJson());
        }
    }

    /*
      获取用户信息
     */
    private void replySessionUserInfo(String callbackId, String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            long userID = MemberSdk.getInstance().getUserInfo().getLongValue(XLUserInfo.USERINFOKEY.UserID);
            String sessionID = MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.SessionID);
            // loginKey stays "" when the store is missing or holds an empty key, so the page
            // always gets the field.
            String loginKey = "";

            LoginKeyStore loginKeyStore = LoginKeyStore.get(MemberSdk.getInstance().getContext());

            if (loginKeyStore != null && !TextUtils.isEmpty(loginKeyStore.loginKey)) {
                loginKey = loginKeyStore.loginKey;
            }
            jsonObject.put("userId", userID);
            jsonObject.put("sessionId", sessionID);
            jsonObject.put("loginKey", loginKey);
            jsonObject.put("userNick", MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.NickName));
            jsonObject.put("userName", MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.UserName));
            jsonObject.put("order", MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.Order));
            jsonObject.put("userNewno", MemberSdk.getInstance().getUserInfo().getStringValue(XLUserInfo.USERINFOKEY.UserNewNo));
            callbackJs(callbackId, "", jsonObject);
        } catch (JSONException e) {
            callbackJs(callbackId, "", unknownErrorJson());
        }
    }

    private void handleShowLoginWindow(String callback,String params) {

        // With no distribute listener nothing happens and the page gets no reply.
        if (MemberSdk.getInstance().getDistributeListener() != null){
            Context context = MemberSdk.getInstance().getContext();
            // The WebView's own context is preferred over the SDK context whenever it is
            // available.
            if (webView != null && webView.getContext() != null){
                context = webView.getContext();
            }
            boolean result = MemberSdk.getInstance().getDistributeListener().onDistribute("showLogin", context, null);
            // The page is answered only when onDistribute returns true; a false result sends no
            // reply.
            if (result){
                sendCallbackToJs(callback,"");
            }
        }
    }

    private void handleGetAccessToken(String callback,String params) {

        // The request runs asynchronously. On success the token reaches the page as a quoted
        // string, cb('token'); on error with a null exception the page receives an empty object
        // {}.
        ApiClient.getInstance().asynGetAccessToken(new XbaseCallback() {
            @Override
            public void onSuccess(String accessToken) {
                sendCallbackToJs(callback,accessToken);
            }

            @Override
            public void onError(ErrorException e) {
                JSONObject jsonObject = new JSONObject();
                if (e != null) {
                    try {
                        jsonObject.put("error", e.getError());
                        jsonObject.put("error_description", e.getErrorDescription());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                callbackJs(callback, "", jsonObject);
            }
        });
    }

    private void handleSetCredentialsLoginInfo(String callback,String params){
        // A session that is already logged in is refused with already_exists, so the page has to
        // cause a logout before it sets new credentials.
        if (XLUserUtil.getInstance().userIsLogined()){
            callbackJs(callback, "", buildErrorJson("already_exists", "User is already logged in"));
            return;
        }

        if (TextUtils.isEmpty(params)) {
            callbackJs(callback, "", invalidArgumentJson());
            return;
        }

        Credentials credentials;
        try {
            // params item {{credentials:  value}}}
            String paramsItem = params.substring(1, params.length() - 1);
            // One character is cut from each end of params. A one-character string makes substring
            // throw and a two-character string gives "", which fails JSON parsing; both are caught
            // below and answered with invalid_argument.
            JSONObject jsonObject = new JSONObject(paramsItem);
            // optString yields an empty string when the credentials key is missing.
            String credentialsValue =  jsonObject.optString("credentials");
            if (credentialsValue == ""){
                throw  new Exception("invalid params");
            }

            if (credentialsValue == "null"){
                XLUserUtil.getInstance().userLogout(null,"js_bridge");
                sendCallbackToJs(callback,"");
                return;
            }

            // Parsing and validation failures, and any other exception in this block, all end in
            // invalid_argument, and no request is sent.
            credentials = Utils.fromJson(credentialsValue, Credentials.class);
            if (!credentials.checkIsValid()){
                callbackJs(callback, "", invalidArgumentJson());
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackJs(callback, "", invalidArgumentJson());
            return;
        }

        int appId = MemberSdk.getInstance().getAppId();
        String appName = "ANDROID-" + MemberSdk.getInstance().getAppName();
        String deviceSign = MemberSdk.getInstance().getDeviceSign();

        // The query is built from appId, the credentials' access token, the prefixed app name and
        // the device sign; securekey is left empty. For example, appId 10 gives appid=10.
        String apiPath = String.format("/session/v1/register?appid=%s&token=%s&appname=%s&devicesign=%s&securekey=", appId, credentials.accessToken, appName, deviceSign);
        // startTime is used only for the response time in the stat report below.
        final long startTime = System.currentTimeMillis();

        MemberSdk.getInstance().getHttpProxy().get("https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost + apiPath, null, null, 10001, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> responseHeaders, String responseAsString, byte[] responseAsBytes) {

                XLLog.v(logTag, "token2session result received");

                try {
                    // The response uses lowercase and snake_case keys; each value is copied under
                    // a camelCase key so both spellings exist in the object given to
                    // updateSessionInfo and fillFromJson. A missing field is copied as "".
                    JSONObject jo = new JSONObject(responseAsString);
                    jo.put("loginKey", jo.optString("loginkey"));
                    jo.put("sessionID", jo.optString("sessionid"));
                    jo.put("userID", jo.optString("user_id"));
                    jo.put("secureKey", jo.optString("secure_key"));
                    MemberSdk.getInstance().updateSessionInfo(jo);
                    XLStatPack st = new XLStatPack();
                    {
                        st.mCommandID = 111106;
                        st.mErrorCode = 0;
                        st.mFlowId = MemberSdk.getInstance().getFlowId(getTaskId());
                        st.mNetType = getUserUtil().getNetType();
                        st.mFinal = 1;
                        st.mRespTime = System.currentTimeMillis() - startTime;
                        MemberSdk.getInstance().reportStat(-1, st);
                    }

                    // The user record is cleared before it is filled, so fields from an earlier
                    // user do not remain alongside the new ones.
                    getUser().clearUserData();
                    getUserUtil().setSecureKey(jo.optString("secureKey"));
                    getUser().fillFromJson(jo);

                    // The OAuth2 client gets the credentials only after the session response has
                    // been parsed.
                    ApiClient.getInstance().getOauth2Client().setCredentials(credentials);

                    String loginkey = jo.optString("loginKey");
                    // The login key is stored only when the response carries a non-empty one.
                    if (!TextUtils.isEmpty(loginkey)) {
                        LoginKeyStore lks = new LoginKeyStore(getUser().getLongValue(XLUserInfo.USERINFOKEY.UserID), "", "", loginkey);
                        LoginKeyStore.save(lks, getUserUtil().getContext(), LoginKeyStore.Action.OP_LKEY);
                    }

                    getUser().save(getUserUtil().getContext());
                    // A canceled task still saves the user data but does not switch the login
                    // state on.
                    if (getTaskState() != TaskState.TS_CANCELED) {
                        getUserUtil().setLoginState(true, 0);
                    }

                    // SDK listeners are notified with code 0 and onLoginSuccess runs before the
                    // page callback, so the page is answered last.
                    deliveryCallBackMessage(0);
                    MemberSdk.getInstance().onLoginSuccess();
                    sendCallbackToJs(callback,"");

                } catch (JSONException e) {
                    e.printStackTrace();
                    deliveryCallBackMessage(16781314);
                    callbackJs(callback, "", buildErrorJson("unknown","unpackage error==== "));
                }
                putTaskState(TaskState.TS_DONE);
            }

            @Override
            public void onFailure(Throwable error) {
                XLLog.e(logTag,"error = " + error.getMessage());

                deliveryCallBackMessage(16781156);
                putTaskState(TaskState.TS_DONE);
                callbackJs(callback, "", buildErrorJson("unauthenticated","token exchange session error"));
            }
        });
    }
}
