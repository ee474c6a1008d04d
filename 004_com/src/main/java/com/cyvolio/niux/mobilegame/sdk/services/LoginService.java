/*
 * Holds process-wide login state in one singleton: a login flag, the current User, and the
 * listener and handler that login results go to. Login requests go to XLUserUtil. When a login
 * result arrives, setLoginUserInfo records the user and tells the NiuxMobileGame listener. The
 * flag is kept apart from the user, so getUser returns the user only after setIsLogin(true) has
 * also been called. Logout clears both, and only logoutWithNotify tells the game.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.cyvolio.common.member.XLOnUserListener;
import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.niux.mobilegame.sdk.constants.GlobalKey;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.cyvolio.niux.mobilegame.sdk.listener.UserLoginListener;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

/**
 * 登录状态管理: 通过会员SDK登录, 保存当前登录用户, 登录完成与登出时通知接入方
 */
public class LoginService {
	private static final String TAG = LoginService.class.getSimpleName();

	private static final LoginService INSTANCE = new LoginService();
	/**
	 * Static and optional. autoLogin falls back to NiuxMobileGame's context when this was never
	 * set.
	 */
	private static Context context;

	private boolean isLogin = false;
	private User user;
	private Handler handler;
	/**
	 * Starts as a UserLoginListener and is replaced by setXlOnUserListener or by every autoLogin
	 * call.
	 */
	private XLOnUserListener xlOnUserListener = new UserLoginListener();

	private LoginService() {
	}

	public static LoginService getInstance() {
		return INSTANCE;
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setXlOnUserListener(XLOnUserListener listener) {
		this.xlOnUserListener = listener;
	}

	public boolean getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	/**
	 * 当前登录用户, 未登录时为 null
	 */
	public User getUser() {
		// A user stored by setLoginUserInfo stays hidden until isLogin is set, because that method
		// does not set the flag.
		return isLogin ? user : null;
	}

	/**
	 * 帐号登录, 结果(what 2, arg1 为结果码)发给 setHandler 设置的 handler
	 */
	public void login(String userId, String userName, String password, String checkSum, String verifyKey,
			String verifyCode) {
		Log.d(TAG, "login " + userName);
		// A null password is sent as an empty string. The listener and handler are whatever was
		// set last, so setHandler has to come first or the result has nowhere to go.
		XLUserUtil.getInstance().userLogin(userName, password == null ? "" : password, checkSum, xlOnUserListener,
				handler);
	}

	/**
	 * 用上次登录保存的帐号自动登录
	 */
	public void autoLogin(String verifyKey, String verifyCode, XLOnUserListener listener, Handler handler) {
		// The listener and handler given here replace the stored ones for every later login call
		// too, even when there is no saved user.
		this.xlOnUserListener = listener;
		this.handler = handler;
		Context ctx = context != null ? context : NiuxMobileGame.getInstance().getMContext();
		LoginUser last = AppUtils.getCurrentLoginUser(ctx);
		if (last == null) {
			// With no saved user nothing is sent to the handler, so the caller gets no result at
			// all.
			return;
		}
		login(String.valueOf(last.getUid()), last.getUserName(), last.getPassWord(), last.getCheckSum(), verifyKey,
				verifyCode);
	}

	/**
	 * 登录完成: 记下用户信息(登录结果的数据), 通知接入方
	 */
	public void setLoginUserInfo(Bundle bundle) {
		User u = new User();
		u.setUid(bundle.getInt(GlobalKey.IE_UserID));
		u.setName(bundle.getString(GlobalKey.IE_UserName));
		u.setNickname(bundle.getString(GlobalKey.IE_NickName));
		u.setSessionkey(bundle.getString(GlobalKey.IE_SessionKey));
		u.setCustomerId(bundle.getString(GlobalKey.IE_CustomerId));
		u.setCustomerKey(bundle.getString(GlobalKey.IE_CustomerKey));
		u.setJumpKey(bundle.getString(GlobalKey.IE_JUMPKEY));
		u.setWdjUid(bundle.getString(GlobalKey.IE_WdjUid));
		this.user = u;
		NiuxMobileGameListener listener = NiuxMobileGame.getInstance().getListener();
		if (listener != null) {
			// Always reports code 0, since this is only reached for a finished login.
			listener.onLoginFinish(0, u);
		}
	}

	/**
	 * 登出, 不通知接入方
	 */
	public void logout() {
		XLUserUtil.getInstance().userLogout();
		// Clears the flag and the user after the XLUserUtil logout, so getUser returns null from
		// here on.
		isLogin = false;
		user = null;
	}

	/**
	 * 登出; 原先已登录时通知接入方 onLogout
	 */
	public void logoutWithNotify() {
		// Read before logout(), which resets isLogin. Otherwise onLogout could never fire.
		boolean wasLogin = isLogin;
		logout();
		NiuxMobileGameListener listener = NiuxMobileGame.getInstance().getListener();
		if (wasLogin && listener != null) {
			listener.onLogout();
		}
	}
}
