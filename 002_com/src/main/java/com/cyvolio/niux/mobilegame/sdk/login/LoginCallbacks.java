/*
 * Declares callback interfaces for login-related results, gathered in a holder class that has no
 * members of its own. Most of them pass an int error code with an optional description. In
 * LoginHelper only LoginEventCallback is wired in: it is set through setCallback and fed from the
 * user listener's mobile login, register, SMS and verify-code events.
 */
package com.cyvolio.niux.mobilegame.sdk.login;

import com.zenriro.common.new_ptl.member.XLBindedOtherAccountItem;
import com.zenriro.common.new_ptl.member.XLThirdUserInfo;
import com.zenriro.common.new_ptl.member.XLUserInfo;

public class LoginCallbacks {
    public interface MobileLoginCallback {
        void onUserMobileSendMessage(int errorCode, String errorDesc, String errorDescUrl, String smsCode, Object userData, int taskCookie);
        void onUserMobileLogin(int errorCode, String errorDesc, String errorDescUrl, XLUserInfo userInfo, Object userData, int taskCookie);
        void onUserMobileRegister(int errorCode, String errorDesc, String errorDescUrl, boolean flag, XLUserInfo userInfo, Object userData, int taskCookie);
    }

    public interface ThirdPartyUserCallback {
        void onUserInfo(int errorCode, XLThirdUserInfo thirdUserInfo);
        /**
         * The argument order is phase first, then errorCode, which is the reverse of
         * onBindFailure.
         */
        void onFailure(int phase, int errorCode, String errorDesc);
    }

    public interface BeginEndCallback {
        void onBegin();
        void onEnd();
    }

    public interface LoginEventCallback {
        /**
         * LoginHelper calls this for every mobile login and register result, including a success
         * with code 0, so implementations have to check errorCode themselves.
         */
        void onError(int errorCode, String errorDesc);
        /**
         * LoginHelper passes the token reported by the SMS send step as smsCode, with no check of
         * errorCode first.
         */
        void onSendMessage(int errorCode, String errorDesc, String smsCode);
        /**
         * LoginHelper puts the verify-code id in the errorDesc argument and the listener's
         * userData object in codeData.
         */
        void onVerifyCode(int errorCode, String errorDesc, int codeType, byte[] codeBytes, Object codeData);
    }

    public interface AuthResultCallback {
        void onLoginResult(boolean isAutoLogin, int errorCode, String errorDesc);
    }

    public interface LoginResultCallback {
        void onAuthResult(boolean isFirstLogin, int errorCode, String errorDesc);
    }

    public interface CodeCallback {
        void onCode(int errorCode);
    }

    public interface StatusCallback {
        void onStatus(int statusCode);
        void onStatusError(int errorCode, int flag, String errorDesc);
    }

    public interface OtherAccountCallback {
        void onAccounts(XLBindedOtherAccountItem[] accounts);
        void onAccountError(int errorCode, String errorDesc);
    }

    public interface StringResultCallback {
        void onResult(int errorCode, String errorDesc, String resultJson);
    }

    public interface ThirdPartyBindCallback {
        void onBound(int errorCode, XLThirdUserInfo thirdUserInfo);
        /**
         * Here errorCode comes before phase, the reverse of ThirdPartyUserCallback.onFailure.
         */
        void onBindFailure(int  errorCode, int phase, String errorDesc);
    }
}
