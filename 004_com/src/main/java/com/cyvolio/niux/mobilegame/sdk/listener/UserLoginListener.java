/*
 * Passes login results from the member library to an Android Handler that each call supplies as
 * userData. A failed login or user-info fetch sends a message with what=2 and the return code in
 * arg1. A successful login asks XLUserUtil for the user info, passing this listener and the same
 * handler, so the result comes back through onUserInfoCatched, which starts a LoginInfoTask
 * thread. Verify-code images are decoded and sent with what=1, and the remaining callbacks only
 * return false.
 */
package com.cyvolio.niux.mobilegame.sdk.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyvolio.common.member.XLHspeedCapacity;
import com.cyvolio.common.member.XLLixianCapacity;
import com.cyvolio.common.member.XLOnUserListener;
import com.cyvolio.common.member.XLUserInfo;
import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.niux.mobilegame.sdk.services.StatReporter;
import com.cyvolio.niux.mobilegame.sdk.task.LoginInfoTask;

import java.util.List;

public class UserLoginListener implements XLOnUserListener {

	@Override
	public boolean onUserLogin(int returnCode, XLUserInfo info, Object userData,
			String sessionId, int taskId) {
		// Password and session-id logins (see onUserSessionidLogin) go through the same handler
		// logic.
		return handleLoginResult(returnCode, sessionId, info, userData);

	}

	@Override
	public boolean onUserThirdLogin(int returnCode, XLUserInfo info, int type,
			Object userData, String message, int taskId) {
		return false;
	}

	@Override
	public boolean onUserTokenLogin(int returnCode, XLUserInfo info, Object userData,
			String message, int taskId) {
		return false;
	}

	@Override
	public boolean onUserSessionidLogin(int returnCode, String sessionId,
			XLUserInfo info, Object userData, int taskId) {
		return handleLoginResult(returnCode, sessionId, info, userData);
	}

	@Override
	public boolean onUserLogout(int returnCode, XLUserInfo info, Object userData,
			int taskId) {
		return false;
	}

	@Override
	public boolean onUserInfoCatched(int returnCode, List<XLUserInfo.USERINFOKEY> keys,
			XLUserInfo info, Object userData, int taskId) {
		// userData carries the handler that receives the result
		Handler handler = (Handler) userData;
		// A non-zero code means failure: the handler is told and no task thread is started.
		if (0 != returnCode) {
			Message errorMsg = new Message();
			errorMsg.arg1 = returnCode;
			errorMsg.what = 2;
			handler.sendMessage(errorMsg);
			return false;
		}
		// The task runs on its own thread so this callback returns at once; it gets the handler to
		// post its result.
		new Thread(new LoginInfoTask(info, handler)).start();
		return true;

	}

	@Override
	public boolean onUserActivated(int returnCode, XLUserInfo info, Object userData,
			String message, int taskId) {
		return false;
	}

	@Override
	public boolean onUserPing(int returnCode, Object userData, String message, int taskId) {
		return false;
	}

	@Override
	public boolean onUserVerifyCodeUpdated(int code, String sessionId,
			int type, byte[] byteArray, Object userData, int taskId) {
		Message message = new Message();
		Handler handler = (Handler) userData;
		// byteArray must not be null; if the bytes are not a decodable image, decodeByteArray
		// returns null and a null bitmap goes into the bundle.
		Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0,
				byteArray.length);
		Bundle data = new Bundle();
		// The session id travels with the image as verifyKey so the receiver can match the code to
		// its session.
		data.putString("verifyKey", sessionId);
		data.putParcelable("verifyCodeBitMap", bitmap);
		message.arg1 = 1;
		message.what = 1;
		message.setData(data);
		handler.sendMessage(message);
		return true;
	}

	@Override
	public boolean onUserPreVerifyedCode(int returnCode, Object userData, String message,
			int taskId) {
		return false;
	}

	@Override
	public boolean onUserVerifyedCode(int returnCode, Object userData, String message,
			int taskId) {
		return false;
	}

	@Override
	public boolean onHighSpeedCatched(int returnCode, XLUserInfo info,
			XLHspeedCapacity capacity, Object userData, int taskId) {
		return false;
	}

	@Override
	public boolean onLixianCatched(int returnCode, XLUserInfo info,
			XLLixianCapacity capacity, Object userData, int taskId) {
		return false;
	}

	@Override
	public boolean onUserSuspended(int returnCode) {
		return false;
	}

	@Override
	public boolean onUserResumed(int returnCode) {
		return false;
	}

	public boolean handleLoginResult(int code, String sessionId, XLUserInfo info, Object userData) {
		// Read before the code check so the failure report below can include the user name.
		String username =info.getStringValue(XLUserInfo.USERINFOKEY.UserName);
		Handler handler = (Handler) userData;
		if (0 != code) {
			Message error = new Message();
			error.arg1 = code;
			error.what = 2;
			// Unlike the user-info error, this error also carries the session id in obj.
			error.obj=sessionId;
			StatReporter.reportLogin("", username, error.arg1);
			handler.sendMessage(error);
			return false;
		}
		// Passing this listener and userData makes the result arrive in onUserInfoCatched with the
		// same handler.
		XLUserUtil.getInstance().getUserInfo(null, this, userData);
		return true;
	}

}
