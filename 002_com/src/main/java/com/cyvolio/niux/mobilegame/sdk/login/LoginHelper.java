/*
 * Runs login and logout through the shared XLUserUtil session, sending every result to one
 * XLOnUserListener and passing it on to the registered NiuxMobileGameLoginListener objects. Each
 * entry method hands userListener to the library, and its handlers send results into
 * completeLogin, which reads the OAuth2 credentials from ApiClient, builds a LoginUser and
 * dispatches it. App authorization goes through AppAuthListener, which drops a repeat of the same
 * code within five seconds, checks the reply state against the stored request, and trades the code
 * for credentials before a token login reports back through the same listener. setContext is
 * needed before the WeChat, QQ and app-auth entries, and setAuthRequest before loginWithAppAuth.
 */
package com.cyvolio.niux.mobilegame.sdk.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cloud.welsalia.sdk.auth.model.SignUpRequest;
import cloud.welsalia.sdk.oauth.Callback;
import cloud.welsalia.sdk.oauth.Credentials;
import cloud.welsalia.sdk.oauth.ErrorException;

import com.zenriro.common.auth.XLAuthUtil;
import com.zenriro.common.auth.XlOnAuthListener;
import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.new_ptl.member.XLBindedOtherAccountItem;
import com.zenriro.common.new_ptl.member.XLHspeedCapacity;
import com.zenriro.common.new_ptl.member.XLLixianCapacity;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLThirdUserInfo;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.XLUserUtil;
import com.zenriro.common.new_ptl.member.act.XLQQParam;
import com.zenriro.common.new_ptl.member.act.XLWxParam;
import com.zenriro.common.new_ptl.member.support.xbase.ApiClient;
import com.zenriro.common.new_ptl.member.task.verifycode.CaptchaTokenRsp;
import com.cyvolio.common.androidutil.ApkHelper;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGameLoginListener;
import com.cyvolio.niux.mobilegame.sdk.util.ToastUtils;
import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginHelper {

    private static final String TAG = "LoginHelper";

    /**
     * Set once by getInstance. It is volatile so that a thread that sees it non-null also sees a
     * fully built object.
     */
    private static volatile LoginHelper instance;

    /**
     * Starts true and is overwritten by the latest third-party login (false when firstLogin is 1)
     * or app-auth reply (the negation of mFirstAuth). isFirstAuth returns it unchanged, so true
     * means this was not a first authorization.
     */
    private boolean firstAutoLogin = true;
    /**
     * Sent by loginWithAppAuth, and its state is compared with each app-auth reply. While it is
     * null, AppAuthListener skips the state check.
     */
    private SendAuth.Req sendAuthReq;
    /**
     * Used for the installed-app checks and the toasts in the WeChat, QQ and app-auth entries.
     */
    private Context context;
    /**
     * Copy-on-write, so listeners can be added or removed while a dispatch loop runs. Each loop
     * walks the snapshot taken when it started.
     */
    private final List<NiuxMobileGameLoginListener> loginListeners = new CopyOnWriteArrayList<>();

    /**
     * Single optional sink for mobile, SMS and verify-code events. setCallback replaces it rather
     * than adding to it, and every use checks it for null.
     */
    private LoginCallbacks.LoginEventCallback loginEventCallback;

    /**
     * Set by logout and cleared only after a successful completeLogin that found credentials. A
     * failed logout leaves it true.
     */
    private boolean logoutInProgress = false;
    /**
     * Every handler returns false. Only the login, register, logout, SMS and verify-code events
     * act; a few others only log.
     */
    private XLOnUserListener userListener = new XLOnUserListener() {
        @Override
        public boolean onUserMobileRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo xlUserInfo, Object userData, int taskId) {
            // Logs the description and URL under the labels "errorCode" and "errorDesc"; the
            // numeric code errorCode is not logged.
            Log.d(TAG, "XLOnUserListener, onUserMobileRegister, errorCode : " + errorDesc + " errorDesc : " + errorDescUrl);
            // Runs before the success check, so the event callback receives failures as well as
            // successes.
            if (loginEventCallback != null) {
                loginEventCallback.onError(errorCode, errorDesc);
            }
            // Only code 0 produces a login result, so listeners never hear of a failed
            // registration; only loginEventCallback sees it.
            if (errorCode == 0) {
                onLoginFinished(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName));
            }
            return false;
        }
        @Override
        public boolean onUserLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, Object userData, int taskId) {
            Log.d(TAG, " onUserLogin errorCode : " + errorCode + "  errorDesc : " + errorDesc
                    + "  errorDescUrl : " + errorDescUrl);
            boolean isAutoLogin = false;
            // Recognises the "auto_login" tag that tryAutoLogin passes. Any other userData,
            // including null or a plain Object, counts as a manual login.
            if (userData instanceof String && TextUtils.equals("auto_login", (String) userData)) {
                isAutoLogin = true;
            }
            // Dispatches failures as well as successes, like the token, session and third-party
            // handlers and unlike the register and mobile-login ones. xlUserInfo is read in every
            // case.
            completeLogin(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName), isAutoLogin);
            return false;
        }
        @Override
        public boolean onUserThirdLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, int thirdType, int firstLogin, Object userData, int taskId) {
            // A value of 1 in firstLogin marks the first third-party authorization, and firstAutoLogin is
            // false only then.
            firstAutoLogin = firstLogin != 1;
            onLoginFinished(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName));
            return false;
        }
        @Override
        public boolean onUserTokenLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, Object userData, int taskId) {
            onLoginFinished(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName));
            return false;
        }
        @Override
        public boolean onUserSessionidLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, Object userData, int taskId) {
            onLoginFinished(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName));
            return false;
        }
        @Override
        public boolean onUserMobileLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, Object userData, int taskId) {
            // Same pattern as register: the event callback fires first, then a login result
            // follows only on code 0.
            if (loginEventCallback != null) {
                loginEventCallback.onError(errorCode, errorDesc);
            }
            if (errorCode == 0) {
                onLoginFinished(errorCode, errorDesc, xlUserInfo.getStringValue(XLUserInfo.USERINFOKEY.UserName));
            }
            return false;
        }
        @Override
        public boolean onUserLogout(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, String peerId, Object userData, int taskId) {
            Log.d(TAG, "XLOnUserListener, onUserLogout, errorCode : " + errorCode + " errorDesc : " + errorDesc);
            // Any logout result clears the app-auth duplicate memory; listeners are told only on
            // success.
            handleLogoutEvent(errorCode);
            return false;
        }
        @Override
        public boolean onUserInfoCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, Object userData, int taskId) {
            Log.d(TAG, "XLOnUserListener, onUserInfoCatched, errorCode : " + errorCode + " errorDesc : " + errorDesc);
            return false;
        }
        @Override
        public boolean onUserSuspended(int errorCode) {
            return false;
        }
        @Override
        public boolean onUserResumed(int errorCode) {
            return false;
        }
        @Override
        public boolean onUserRecvChannelMessage(int errorCode, JSONArray jsonArray) {
            return false;
        }
        @Override
        public boolean onUserAqBindMobile(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserMailRegister(int errorCode, String errorDesc, String errorDescUrl, boolean login, XLUserInfo xlUserInfo, Object userData, int taskId) {
            // As with register, the description and the URL are logged under the code and
            // description labels.
            Log.d(TAG, "XLOnUserListener, onUserMailRegister, errorCode : " + errorDesc + " errorDesc : " + errorDescUrl);
            return false;
        }
        @Override
        public boolean onUserMobileSendMessage(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId) {
            // No success check is made, so failed SMS sends also reach onSendMessage, with
            // whatever token the library gives.
            if (loginEventCallback != null) {
                loginEventCallback.onSendMessage(errorCode, errorDesc, token);
            }
            return false;
        }
        @Override
        public boolean onUserMailSendVerifyCode(int errorCode, String errorDesc, String errorDescUrl, String token, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserReviewPanel(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserModifyPassWord(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserIsRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, boolean certificated, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserRealNameCertificated(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserGetCityCodeByIp(int errorCode, String errorDesc, String errorDescUrl, JSONObject jsonObject, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserGetCityInfo(int errorCode, String errorDesc, String errorDescUrl, JSONObject jsonObject, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserSetInfo(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onHighSpeedCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, XLHspeedCapacity xlHspeedCapacity, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onLixianCatched(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo xlUserInfo, XLLixianCapacity xlLixianCapacity, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserVerifyCodeUpdated(int errorCode, String errorDesc, String errorDescUrl, String codeId, int codeType, byte[] bytes, Object userData, int taskId) {
            // codeId is passed on as the code id, and codeType as the code type.
            dispatchVerifyCode(errorCode, codeId, codeType, bytes, userData);
            return false;
        }
        @Override
        public boolean onUserPreVerifyedCode(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserSetAvatar(int errorCode, String errorDesc, String errorDescUrl, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserGetBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, XLBindedOtherAccountItem[] xlBindedOtherAccountItems, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserBindedOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo xlThirdUserInfo, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserUnBindeOtherAccount(int errorCode, String errorDesc, String errorDescUrl, int thirdType, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onUserGetOtherAccountInfo(int errorCode, String errorDesc, String errorDescUrl, int thirdType, XLThirdUserInfo xlThirdUserInfo, Object userData, int taskId) {
            return false;
        }
        @Override
        public boolean onCaptchaToken(int errorCode, String errorDesc, CaptchaTokenRsp captchaTokenRsp, Object userData, int taskId) {
            return false;
        }
    };

    // 保护变量
    private String lastAuthCode;
    /**
     * Time in milliseconds of the last recorded code. Together with lastAuthCode it drops a repeat
     * of the same code within 5000 ms; 0 with an empty code means nothing is remembered.
     */
    private long lastAuthTime;

    /**
     * Accepts 6 to 20 ASCII letters and digits with at least one of each. For example "abc123"
     * passes, while "abcdef" (no digit) and "abc_123" (underscore) fail.
     */
    public static boolean isValidPassword(String password) {
        String regex = "^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{6,20}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(password).matches();
    }

    /**
     * Accepts exactly 11 digits where the first is 1 and the second is 3 to 9. For example
     * 13812345678 passes, and 12812345678 fails on its second digit.
     */
    public static boolean isValidPhone(String phone) {
        String regex = "^1[3-9]\\d{9}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phone).matches();
    }

    /**
     * The first check skips the lock once the instance exists. The second check, made inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 执行登录回调，提取必要参数，构造 LoginUser 并分发到各监听器。
     *
     * @param errorCode  登录结果错误码，0为成功
     * @param errorDesc  失败描述
     * @param userName   用户名
     * @param isAutoLogin 是否为自动登录
     */
    private void completeLogin(int errorCode, String errorDesc, String userName, boolean isAutoLogin) {
        boolean isSuccess = (errorCode == 0);
        // Credentials come from the shared OAuth2 client, not from the callback arguments, so they
        // are whatever the client holds when the handler runs.
        Credentials credentials = ApiClient.getInstance().getOauth2Client().getCredentials();
        // With no credentials the listeners still get the result, with an empty LoginUser, and
        // logoutInProgress stays as it was even on success.
        if (credentials == null) {
            dispatchLoginResult(isSuccess, errorCode, errorDesc, new LoginUser());
            return;
        }
        Log.d(TAG, " onSuccess credentials " + credentials.toString());

        LoginUser loginUser = new LoginUser();
        loginUser.userId = credentials.userId;
        Log.d(TAG, " onSuccess userId " + loginUser.userId);
        loginUser.userName = userName;
        loginUser.refreshToken = credentials.refreshToken;
        loginUser.tokenType = credentials.tokenType;
        loginUser.expiresIn = credentials.expiresIn;
        loginUser.isAutoLogin = isAutoLogin;
        String accessToken = credentials.accessToken;
        // Only whether the access token is empty is logged; otherwise "***" is printed.
        Log.d(TAG, " onSuccess accestoken " + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
        loginUser.accessToken = accessToken;

        dispatchLoginResult(isSuccess, errorCode, errorDesc, loginUser);
        // The flag is cleared after dispatch, so listeners reacting to this result still see the
        // logout flag in its earlier state.
        if (isSuccess) {
            logoutInProgress = false;
        }
    }

    /**
     * Used by every path except onUserLogin, so these results always report isAutoLogin as false.
     */
    private void onLoginFinished(int errorCode, String errorDesc, String userName) {
        completeLogin(errorCode, errorDesc, userName, false);
    }

    /**
     * Forgets the last app-auth code on any logout result, so the next authorization is never
     * taken for a duplicate.
     */
    private void handleLogoutEvent(int errorCode) {
        boolean success = errorCode == 0;
        lastAuthCode = "";
        lastAuthTime = 0;
        Log.d(TAG, " handleLogoutCallbackEvent ");
        // A success with no listeners is only logged; a failure is logged whatever listeners
        // exist.
        if (!loginListeners.isEmpty() && success) {
            for (NiuxMobileGameLoginListener authLoginListener : loginListeners) {
                authLoginListener.onUserLogout();
            }
        } else if (!success) {
            Log.d(TAG, " logout fail ");
        } else {
            Log.d(TAG, " LoginListeners is empty !!! ");
        }
    }

    /**
     * getDeclaredField sees only fields of the object's own class, not inherited ones. Any
     * failure, such as a missing field, a non-String value or a null object, gives null.
     */
    private String getPrivateStringField(String name, Object object) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(object);
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Field.get boxes a primitive int field into an Integer. A field of any other type fails the
     * cast, and null is returned.
     */
    private Integer getPrivateIntegerField(String name, Object object) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (Integer) field.get(object);
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Every listener receives the same LoginUser instance, so a change one listener makes is seen
     * by the listeners after it.
     */
    private void dispatchLoginResult(boolean success, int errorCode, String errorDesc, LoginUser loginUser) {
        if (!loginListeners.isEmpty()) {
            for (NiuxMobileGameLoginListener authLoginListener : loginListeners) {
                authLoginListener.onUserLoginResult(success, errorCode, errorDesc, loginUser);
            }
        }
    }

    /**
     * Does nothing while no event callback is set. The code type and bytes pass through unchanged.
     */
    private void dispatchVerifyCode(int errorCode, String codeId, int codeType, byte[] codeBytes, Object codeData) {
        if (loginEventCallback != null) {
            loginEventCallback.onVerifyCode(errorCode, codeId, codeType, codeBytes, codeData);
        }
    }

    /**
     * Keep-alive events from the library then reach the same userListener handlers as the results
     * of explicit calls.
     */
    public void registerKeepAliveListener() {
        XLUserUtil.getInstance().setKeepAliveListener(this.userListener);
    }

    public boolean isFirstAuth() {
        return firstAutoLogin;
    }

    /**
     * Ignores null and any listener already present by equals, so a listener added twice is
     * notified once.
     */
    public void addLoginListener(NiuxMobileGameLoginListener listener) {
        Log.d(TAG, " add login listener ");
        if (listener != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public void removeLoginListener(NiuxMobileGameLoginListener listener) {
        Log.d(TAG, " remove login listener ");
        if (listener != null) {
           loginListeners.remove(listener);
        }
    }

    public void setCallback(LoginCallbacks.LoginEventCallback callback) {
        this.loginEventCallback = callback;
    }

    public void setAuthRequest(SendAuth.Req req) {
        this.sendAuthReq = req;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The flag is set before the request, so isLogoutInProgress is true as soon as this returns.
     * The result comes back through onUserLogout.
     */
    public void logout() {
        logoutInProgress = true;
        XLUserUtil.getInstance().userLogout(this.userListener, null);
    }

    public boolean isLogoutInProgress() {
        return logoutInProgress;
    }

    public boolean tryAutoLogin() {
        // The "auto_login" tag is the userData that onUserLogin uses to set isAutoLogin. This
        // method returns true when the library's return value is non-zero.
        return XLUserUtil.getInstance().userAutoLogin(this.userListener, "auto_login") != 0;
    }

    public void signUp(String username, String password) {
        SignUpRequest signUpRequest = new SignUpRequest();
        signUpRequest.username = username;
        signUpRequest.password = password;
        XLUserUtil.getInstance().userXbaseSignUp(signUpRequest, this.userListener, null);
    }

    public void loginWithAccount(String account, String password) {
        XLUserUtil.getInstance().userAccountLogin(account, password, "", "", this.userListener, null);
    }

    public void loginWithMobile(String phone, String password, String smsCode) {
        XLUserUtil.getInstance().userMobileLogin(phone, password, smsCode, this.userListener, null);
    }

    public void sendMobileMessage(String phone, String captchaToken, String type) {
        // The second argument is fixed at 0, and captchaToken and type are passed through
        // unchanged.
        XLUserUtil.getInstance().userMobileSendMessage(phone, 0, captchaToken, type, this.userListener, null);
    }

    public void requestVerifyCode() {
        XLUserUtil.getInstance().userGetVerifyCode(this.userListener, null);
    }

    public void loginWithWeChat() {
        // If WeChat is not installed, only a toast is shown and no listener is notified.
        if (ApkHelper.isApkPackageInstalled(context, "com.tencent.mm")) {
            XLWxParam xlWxParam = new XLWxParam();
            xlWxParam.mWxAppId = "YOUR_WECHAT_APP_ID";
            // The third-party type number is passed as given. userData is a fresh Object, so
            // onUserLogin would not take it for the auto-login tag.
            XLUserUtil.getInstance().userThirdLogin(21, xlWxParam, this.userListener, new Object());
        } else {
            ToastUtils.longToast(context, "未安装微信，请安装后重试！");
        }
    }

    public void loginWithQQ() {
        if (ApkHelper.isApkPackageInstalled(context, "com.tencent.mobileqq")) {
            XLQQParam timLoginParam = new XLQQParam();
            timLoginParam.mAppID = "YOUR_QQ_APP_ID";
            XLUserUtil.getInstance().userThirdLogin(15, timLoginParam, this.userListener, new Object());
        } else {
            ToastUtils.longToast(context, "未安装QQ，请安装后重试！");
        }
    }

    public void loginWithAppAuth() {
        // Sends the stored sendAuthReq. Each call makes a new AppAuthListener, but all of them
        // share the duplicate memory through the helper's fields.
        if (ApkHelper.isApkPackageInstalled(context, "com.cyvolio.downloadprovider")) {
            AppAuthListener listenerTmp = new AppAuthListener(this);
            XLAuthUtil.getInstance().sendAuth(sendAuthReq, listenerTmp);
        } else {
            ToastUtils.longToast(context, "未安装ExampleApp，请安装后重试！");
        }
    }

    /**
     * Handles an app-authorization reply: it drops duplicates, validates the reply and exchanges
     * the code. Each failure it handles is reported as code -1 through onLoginFinished, while a
     * null reply or a dropped duplicate reports nothing.
     */
    public static class AppAuthListener implements XlOnAuthListener {
        private final LoginHelper helper;
        public AppAuthListener(LoginHelper helper) {
            this.helper = helper;
        }

        @Override
        public boolean onAuthCallback(boolean isInstallWeb, SendAuth.Resp resp) {
            Log.d(TAG, "onAuthCallback isWeb " + isInstallWeb);
            String step = isInstallWeb ? "web" : "sl_and";
            boolean success = resp != null && !TextUtils.isEmpty(resp.code);
            // Reported before the duplicate check, so duplicates are counted here as well.
            HubbleReportBuilder.authorGet(step, success);
            boolean handleEvent = true;
            if (resp != null) {
                // The errcode label prints errStr, and the errStr label prints errCode.
                Log.d(TAG, "showLogin sendAuth errcode " + resp.errStr);
                Log.d(TAG, "showLogin sendAuth errStr " + resp.errCode);
                Log.d(TAG, "showLogin sendAuth errDescription " + resp.errDescription);
            }

            if (resp != null && !TextUtils.isEmpty(resp.code)) {
                // 同一授权码在 5 秒内重复回调时不再处理
                if (System.currentTimeMillis() - helper.lastAuthTime < 5000L && TextUtils.equals(resp.code, helper.lastAuthCode)) {
                    Log.w(TAG, "sendAuth listenerTmp duplicated code!!");
                    handleEvent = false;
                }
                // The code and time are recorded even for a dropped duplicate, so each repeat
                // restarts the window. For example, replies with the same code at 0, 4000 and 8000
                // ms are all dropped after the first, since each gap is 4000 ms.
                helper.lastAuthCode = resp.code;
                helper.lastAuthTime = System.currentTimeMillis();
                // Written even when the reply is being dropped as a duplicate.
                helper.firstAutoLogin = !resp.mFirstAuth;
            } else {
                // A reply without a code clears the memory, so the next code is never taken for a
                // duplicate.
                helper.lastAuthCode = "";
                helper.lastAuthTime = 0;
            }

            if (handleEvent && resp != null) {
                // Checked in this order: cancellation (errCode -1) wins even when a code came
                // back, then a null code, then a state mismatch. An empty but non-null code skips
                // the null-code branch.
                if (resp.errCode == -1) {
                    helper.onLoginFinished(-1, "取消了授权", "");
                } else if (resp.code == null) {
                    Log.e(TAG, "err " + resp.errStr);
                    Log.e(TAG, "errDes " + resp.errDescription);
                    helper.onLoginFinished(-1, resp.errDescription, "");
                } else if (helper.sendAuthReq != null && !TextUtils.equals(resp.state, helper.sendAuthReq.state)) {
                    // a reply to another request than the one sent is not taken
                    Log.e(TAG, "state mismatch " + resp.state);
                    helper.onLoginFinished(-1, resp.errDescription, "");
                } else {
                    Log.d(" oauth", "code = " + resp.code);
                    Log.d(" oauth", "state = " + resp.state);
                    // The outcome arrives in AuthCodeSignInCallback, not in this method's return
                    // value.
                    ApiClient.getInstance().getAuthApis().signInByByAuthorizationCode(resp.code, new AuthCodeSignInCallback(this, resp));
                }
            }
            return false;
        }

        /**
         * Holds the reply it came from, so that a failed exchange can report that reply's
         * errDescription.
         */
        private static class AuthCodeSignInCallback implements Callback<Void> {
            private final AppAuthListener listener;
            private final SendAuth.Resp resp;
            AuthCodeSignInCallback(AppAuthListener listener, SendAuth.Resp resp) {
                this.listener = listener;
                this.resp = resp;
            }

            @Override
            public void onSuccess(Void v) {
                // After the exchange, the credentials now held by the shared client drive a token
                // login through userListener. The final result then reaches listeners through the
                // usual handlers.
                Credentials credentials = ApiClient.getInstance().getOauth2Client().getCredentials();
                XLUserUtil.getInstance()
                        .userXbaseTokenLogin(credentials, this.listener.helper.userListener, "");
            }

            @Override
            public void onError(ErrorException exception) {
                // Reports -1 with the reply's errDescription; the exception's own details are not
                // used.
                this.listener.helper.onLoginFinished(
                        -1, this.resp.errDescription, "");
            }
        }

    }

}
