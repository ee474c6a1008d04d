/*
 * Implemented by the game's listener and by NiuxMobileGame's own session listener, each registered
 * with LoginHelper.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

/**
 * 登录结果监听 (LoginHelper.addLoginListener).
 */
public interface NiuxMobileGameLoginListener {
    void onUserLoginResult(boolean success, int errorCode, String errorDesc, LoginUser user);

    void onUserLogout();
}
