/*
 * Reads sign-in state from the proxy's user and starts a renewal shortly before its token expires.
 * It remembers the user it last renewed, so repeated checks do not renew twice.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import app.sdk.NiuxGameProxy;

import com.cyvolio.niux.mobilegame.sdk.login.LoginHelper;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

/**
 * 登录状态: the signed-in user's access token; renews the sign-in when the token is about to run out.
 */
public class LoginService {

    /** 提前一分钟续期 */
    public static final long REFRESH_MARGIN_MS = 60 * 1000;
    private static final LoginService INSTANCE = new LoginService();
    private LoginUser renewing;

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return NiuxGameProxy.getInstance().isLoggedIn();
    }

    public String getAccessToken() {
        LoginUser user = NiuxGameProxy.getInstance().getLoginUser();
        return user == null ? null : user.accessToken;
    }

    /**
     * Once per user, when its token ends within a minute: the stored sign-in is renewed (the new user arrives through
     * the login listeners).
     */
    public void refreshIfNeed() {
        LoginUser user = NiuxGameProxy.getInstance().getLoginUser();
        // An expiresIn of zero or less means there is no known expiry. A new login replaces the
        // proxy's user, so it is no longer the one in renewing and the check runs again.
        if (user == null || user.expiresIn <= 0 || user == renewing) {
            return;
        }
        // expiresIn is in seconds and signedInAt in milliseconds. Signed in at 1,000,000 with
        // expiresIn 3600, renewal starts from 1,000,000 + 3,600,000 - 60,000 = 4,540,000.
        if (System.currentTimeMillis() >= user.signedInAt + user.expiresIn * 1000 - REFRESH_MARGIN_MS) {
            renewing = user;
            LoginHelper.getInstance().tryAutoLogin();
        }
    }
}
