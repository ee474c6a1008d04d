/*
 * Resolves the channel customer credentials for an account that has just logged in and returns the
 * full login result to the handler that started it. It reads name, nickname, session, password and
 * other fields from the XLUserInfo. A blank user name or password is filled from the activity or
 * game object held by known handler subclasses. It then calls LoginClient.getCustomerInfo with the
 * singleton's game ID, private key and channel ID. Every outcome is a message with what 2 and a
 * LoginResult code in arg1: NO_CUSTOMER_INFO, NO_CHANNEL_UID, or OK with a bundle of all fields.
 */
package com.cyvolio.niux.mobilegame.sdk.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyvolio.common.member.XLUserInfo;
import com.cyvolio.niux.mobilegame.sdk.constants.LoginResult;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.StatReporter;
import com.cyvolio.niux.mobilegame.sdk.thirdclient.LoginClient;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.PhoneRegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.RegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.ThirdChannelUtil;

import java.util.Map;

/**
 * 获取登录该帐号的渠道商ID
 */
public class LoginInfoTask implements Runnable {

	private XLUserInfo userInfo;
	/**
	 * Receives the result. Its runtime class also decides where a missing user name or password is
	 * read from.
	 */
	private Handler handler;

	public LoginInfoTask(XLUserInfo userInfo, Handler handler) {
		this.userInfo = userInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		String userName = userInfo
				.getStringValue(XLUserInfo.USERINFOKEY.UserName);
		String nickname = userInfo
				.getStringValue(XLUserInfo.USERINFOKEY.NickName);
		userInfo.getStringValue(XLUserInfo.USERINFOKEY.UserNewNo);

		// userName为空时从发起登录的界面取回
		if ("".equals(userName)) {
			if (handler instanceof LoginActivity.LoginHandler) {
				LoginActivity.LoginHandler loginHandler = (LoginActivity.LoginHandler) handler;
				userName = loginHandler.activityRef.get().getUserName();
			} else if (handler instanceof NiuxMobileGame.LoginHandler) {
				NiuxMobileGame.LoginHandler loginHandler = (NiuxMobileGame.LoginHandler) handler;
				userName = loginHandler.gameRef.get().getUserName();
			} else if (handler instanceof PhoneRegisterActivity.PhoneRegisterHandler) {
				PhoneRegisterActivity.PhoneRegisterHandler loginHandler = (PhoneRegisterActivity.PhoneRegisterHandler) handler;
				userName = loginHandler.mContextRef.get().getUserName();
			}
		}

		// Whatever the lookup produced, a null or empty name becomes the literal "nil", so the
		// server call and stats always get a non-empty name.
		if (TextUtils.isEmpty(userName)) {
			userName = "nil";
		}

		String sessionKey = userInfo
				.getStringValue(XLUserInfo.USERINFOKEY.SessionID);
		String password = userInfo
				.getStringValue(XLUserInfo.USERINFOKEY.EncryptedPassword);

		// password为空时从注册界面取回
		if (TextUtils.isEmpty(password)) {
			if (handler instanceof RegisterActivity.RegisterHandler) {
				RegisterActivity.RegisterHandler loginHandler = (RegisterActivity.RegisterHandler) handler;
				password = loginHandler.mContextRef.get().getmPwd();
			} else {
				password = "nil";
			}
		}

		String checkSum = userInfo
				.getStringValue(XLUserInfo.USERINFOKEY.PasswordCheckNum);
		String jk = userInfo.getStringValue(XLUserInfo.USERINFOKEY.JumpKey);

		int userId = userInfo.getIntValue(XLUserInfo.USERINFOKEY.UserID);
		String customerId = "";
		String customerKey = "";
		Map result = LoginClient.getCustomerInfo(sessionKey,
				NiuxMobileGame.getInstance().getGameID(),
				String.valueOf(userId), userName, password, nickname,
				NiuxMobileGame.getInstance().getPrivateKey(),
				NiuxMobileGame.getInstance().getChannelID());
		String code = (String) result.get("code");
		customerId = (String) result.get("customerId");
		customerKey = (String) result.get("customerKey");
		// Success requires code exactly "0" and both customer values non-empty. For example, code
		// "0" with an empty customerKey still yields NO_CUSTOMER_INFO. The empty branch simply
		// falls through.
		if (code != null && "0".equals(code) && !TextUtils.isEmpty(customerId)
				&& !TextUtils.isEmpty(customerKey)) {

		} else {
			Message msg = new Message();
			msg.arg1 = LoginResult.NO_CUSTOMER_INFO;
			msg.what = 2;
			// The user id is reported as empty because no customer record was obtained.
			StatReporter.reportLogin("", userName, msg.arg1);
			handler.sendMessage(msg);
			return;
		}

		String wdjUid = (String) result.get("wdjUid");
		// wdjUid is required only for third channels. For others it is passed on as is, possibly
		// null.
		if (ThirdChannelUtil.isThirdChannel()) {
			if (TextUtils.isEmpty(wdjUid)) {
				Message msg = new Message();
				msg.arg1 = LoginResult.NO_CHANNEL_UID;
				msg.what = 2;
				handler.sendMessage(msg);
				return;
			}
		}
		// The bundle keys below are what the handler reads on OK; userid is stored as an int, all
		// others as strings.
		Message msg = new Message();
		msg.arg1 = LoginResult.OK;
		msg.what = 2;
		Bundle data = new Bundle();
		data.putString("username", userName);
		data.putString("password", password);
		data.putString("checkSum", checkSum);
		data.putString("sessionkey", sessionKey);
		data.putString("nickname", nickname);
		data.putString("customerId", customerId);
		data.putString("customerKey", customerKey);
		data.putInt("userid", userId);
		data.putString("wdjUid", wdjUid);
		data.putString("jumpKey", jk);
		msg.setData(data);
		StatReporter.reportLogin(String.valueOf(userId), userName, msg.arg1);
		handler.sendMessage(msg);
	}
}
