/*
 * Turns member-library login callbacks into Handler messages for the UI, treating each callback's
 * cookie as the Android Handler to notify. Password and session-id logins both land in
 * doAfterLogin. A failure is reported and sent as what=2. A success asks XLUserUtil for the user's
 * details, passing this listener and the same cookie, so the handler comes back in
 * onUserInfoCatched. That callback either sends what=2 or hands the info and handler to a
 * UserLoginInfoThread on a new thread. Picture verify codes arrive as what=1 with the decoded
 * image, and the remaining callbacks do nothing and return false.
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
import com.cyvolio.niux.mobilegame.sdk.services.EventReportService;
import com.cyvolio.niux.mobilegame.sdk.thread.UserLoginInfoThread;

import java.util.List;

/**
 * 登录、注销事件回调处理。 可在此方法中实现的功能： 1、在 XLOnUserListener 接口开放中的
 * onUserTokenLogin、onUserInfoCatch、onUserActived、onUserSuspend、onUserResume 事件回调方法中。
 */
public class NiuxMobileOnUserListener implements XLOnUserListener {

	@Override
	public boolean onUserLogin(int result, XLUserInfo info,
			Object userCookie, String errorDescription, int taskId) {
		// The library's taskId is dropped; only the result, info, cookie and error text feed the
		// shared login path.
		return doAfterLogin(result, errorDescription, info, userCookie);
	}

	@Override
	public boolean onUserThirdLogin(int result, XLUserInfo info,
			int thirdLoginType, Object userCookie, String errorDescription,
			int taskId) {
		return false;
	}

	@Override
	public boolean onUserTokenLogin(int result, XLUserInfo info,
			Object userCookie, String errorDescription, int taskId) {
		return false;
	}

	@Override
	public boolean onUserSessionidLogin(int resultId, String errorDescription,
			XLUserInfo raw, Object cookie, int taskId) {

		return doAfterLogin(resultId, errorDescription, raw, cookie);
	}

	@Override
	public boolean onUserLogout(int result, XLUserInfo info,
			Object userCookie, int taskId) {
		return false;
	}

	@Override
	public boolean onUserInfoCatched(int errorCode,
			List<XLUserInfo.USERINFOKEY> filter_list, XLUserInfo info, Object userCookie,
			int taskId) {
		// The cookie is the one doAfterLogin passed to getUserInfo, so it must be a Handler or the
		// cast throws ClassCastException.
		Handler handler=(Handler) userCookie;
		if(errorCode!=0){
			Message msg=new Message();
			msg.arg1=errorCode;
			// 2 表示登录失败
			msg.what=2;
			handler.sendMessage(msg);
			return false;
		}else{
			// The rest of the login data is handled off the callback thread, and the new thread
			// receives the handler together with the info.
			new Thread(new UserLoginInfoThread(info, handler)).start();
			
		}
		
		return true;
	}

	@Override
	public boolean onUserActivated(int result, XLUserInfo info,
			Object userCookie, String errorDescription, int taskId) {
		return false;
	}

	@Override
	public boolean onUserPing(int result, Object cookie, String errorDescription,
			int taskId) {
		return false;
	}

	@Override
	public boolean onUserVerifyCodeUpdated(int errorCode,
			String verifyCodeType, int type, byte[] buffer, Object userCookie,
			int taskId) {
		
		Message msg=new Message();
		Handler handler =(Handler) userCookie;
		// A null image buffer is reported the same way as a library error, so arg1 can be 0 when
		// only the buffer was missing.
		if(errorCode!=0 || buffer==null){
			msg.arg1=errorCode;
			// 2 表示登录失败
			msg.what=2;
			handler.sendMessage(msg);
			return false;
		}
		// 获取代表图片的bitmap
		Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
		Bundle bundle=new Bundle();
		bundle.putString("verifyKey",verifyCodeType);
		bundle.putParcelable("verifyCodeBitMap", bitmap);
		// what=1 with arg1=1 marks a delivered picture, and the receiver reads the Bundle keys
		// verifyKey and verifyCodeBitMap.
		msg.arg1=1;
		msg.what=1;
		msg.setData(bundle);
		
		handler.sendMessage(msg);
		return true;
	}

	@Override
	public boolean onUserPreVerifyedCode(int errorCode, Object cookie, String errorDescription,
			int taskId) {
		return false;
	}

	@Override
	public boolean onUserVerifyedCode(int errorCode, Object cookie, String errorDescription,
			int taskId) {
		return false;
	}

	@Override
	public boolean onHighSpeedCatched(int errorCode, XLUserInfo info,
			XLHspeedCapacity capacity, Object userCookie, int taskId) {
		return false;
	}

	@Override
	public boolean onLixianCatched(int errorCode, XLUserInfo info,
			XLLixianCapacity capacity, Object userCookie, int taskId) {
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

	
	public boolean doAfterLogin(int resultId, String errorDescription,
			XLUserInfo raw, Object cookie) {
		// raw is used before resultId is checked, so the library must supply a user object even
		// for a failed login.
		String userName = raw
				.getStringValue(XLUserInfo.USERINFOKEY.UserName);
		Handler handler=(Handler) cookie;
		if (resultId != 0) {
			Message msg=new Message();
			msg.arg1=resultId;
			// 2 表示登录失败
			msg.what=2;
			msg.obj=errorDescription;
			// The failure is reported with an empty first argument, the user name and the error
			// code before the UI is told.
			EventReportService.login("", userName, msg.arg1);
			handler.sendMessage(msg);
			return false;
		}else{
			// Nothing is sent to the UI yet: the same cookie is forwarded so that
			// onUserInfoCatched can reach the original handler once the details arrive.
			XLUserUtil.getInstance().getUserInfo(null, this,cookie);
		}
		
		
		return true;
	}


	



}
