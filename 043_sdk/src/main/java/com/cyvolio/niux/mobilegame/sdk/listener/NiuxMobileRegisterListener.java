/*
 * Handles registration callbacks and reports back through Android Handlers. It is built either
 * with one general Handler or with three dedicated handlers for the need-code check, the code
 * picture and the registration result. Failed phone or user-name registrations and failed SMS
 * sends go to registerHandler when it is set, else to the general handler, with arg1 holding the
 * result code and obj the message. On success it logs in with the new session id, passing a
 * UserLoginListener and registerHandler as the cookie. The two verify-code callbacks forward only
 * when their handler is the matching RegisterActivity inner class.
 */
package com.cyvolio.niux.mobilegame.sdk.listener;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.common.register.XLRegisterListener;
import com.cyvolio.niux.mobilegame.sdk.constants.RegisterResult;
import com.cyvolio.niux.mobilegame.sdk.handler.IIsNeedVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IRegisterHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.RegisterActivity;

/**
 * 注册事件回调处理。
 */
public class NiuxMobileRegisterListener implements XLRegisterListener {
	/**
	 * 客户端UI处理线程
	 */
	private Handler handler;
	/**
	 * 验证码的handler
	 */
	private IVerifyCodeHandler verifyCodeHandler;
	/**
	 * 判断是否需要验证码的handler
	 */
	private IIsNeedVerifyCodeHandler isNeedVerifyCodeHandler;
	
	/**
	 * 注册的handler
	 */
	private IRegisterHandler registerHandler;
	/**
	 * Only handler is set, and the three dedicated handlers stay null, so errors fall back to it
	 * and both verify-code callbacks skip sending.
	 */
	public NiuxMobileRegisterListener(Handler handler){
		this.handler=handler;
	}
	/**
	 * handler stays null here, so error reports need registerHandler to be non-null, because the
	 * fallback they would use is null.
	 */
	public NiuxMobileRegisterListener(IIsNeedVerifyCodeHandler isNeedVerifyCodeHandler,IVerifyCodeHandler verifyCodeHandler,IRegisterHandler registerHandler){
		this.isNeedVerifyCodeHandler=isNeedVerifyCodeHandler;
		this.verifyCodeHandler=verifyCodeHandler;
		this.registerHandler=registerHandler;
	}
	
	@Override
	public boolean onPhoneRegister(int result, String errMsg, int cookie,
			int userId, String sessionID) {
		// 当返回201或200时，报注册成功
		if(result==201||result==RegisterResult.OK){
			// 使用会话ID登录
			XLUserUtil.getInstance().userLoginWithSessionid(userId, sessionID, NiuxMobileGame.BUSINESSTYPE, 0, new UserLoginListener(), registerHandler);
		}else{
			// The message's what is left at 0, so receivers tell results apart by arg1; a result
			// of 500, for example, arrives as arg1=500.
			Message msg=new Message();
			msg.arg1=result;
			msg.obj=errMsg;
			(registerHandler!=null?registerHandler:handler).sendMessage(msg);
			return false;
		}
		// true is returned only after the session login was started, for result 201 or
		// RegisterResult.OK.
		return true;
	}
	@Override
	public boolean onEmailRegister(int result, String errMsg, int cookie,
			int userId, String email, String session, String encrytPsw) {
		return false;
	}
	
	@Override
	public boolean onMobileVerifyCodeAccept(String session_id, int cookie) {
		return false;
	}
	@Override
	public boolean onSendMessage(int result, String errMsg, int cookie,int expireTime) {
		// Only exactly 200 counts as sent; any other code, including 201, takes the error path.
		if(result!=200){
			Message msg=new Message();
			msg.arg1=result;
			msg.obj=errMsg;
			(registerHandler!=null?registerHandler:handler).sendMessage(msg);
			return false;
		}
		return true;
	}
	@Override
	public boolean onCheckNeedVerifyCode(int result, String errMsg,
			int cookieId, int needCheckedCode) {
		// instanceof is false for null, so with the single-Handler constructor the check result is
		// dropped and true is returned.
		if(isNeedVerifyCodeHandler instanceof RegisterActivity.IsNeedVerifyCodeHandler){
			Bundle bundle=new Bundle();
			// needCheckedCode becomes a flag: 1 gives true, while 0 or a negative value gives
			// false.
			bundle.putBoolean("isNeedVerifyCode", needCheckedCode>0);
			Message message=new Message();
			message.setData(bundle);
			// 发送是否需要验证码到客户端
			isNeedVerifyCodeHandler.sendMessage(message);
			return false;
		}
		return true;
	}
	@Override
	public boolean onGetVerifyCode(int result, String errMsg, int cookie,
			byte[] verifyCode, String picSize, String picType, String verifyKey,
			String verifyType) {
		// 发送验证码图片到客户端
		if(verifyCodeHandler instanceof RegisterActivity.VerifyCodeHandler){
			Bundle bundle=new Bundle();
			bundle.putString("verifyKey", verifyKey);
			bundle.putString("verifyType",verifyType);
			// The picture is decoded on the callback thread, and verifyCode must be non-null
			// because its length is read.
			bundle.putParcelable("verifyCodeBitMap",  BitmapFactory.decodeByteArray(verifyCode, 0, verifyCode.length));
			Message message=new Message();
			message.setData(bundle);
			// picSize and picType are not passed on, so the receiver gets only the key, the type
			// and the bitmap.
			verifyCodeHandler.sendMessage(message);
			return false;
		}
		return true;
	}
	@Override
	public boolean onCheckBind(int result, String errMsg, int cookie, int userid) {
		return false;
	}
	@Override
	public boolean onModifyPassWord(int result, String errMsg, int cookie) {
		return false;
	}
	@Override
	public boolean onCheckPassWordStrength(int result, String errMsg,
			int cookie, int strength) {
		return false;
	}
	@Override
	public boolean onPhoneRegAndLogin(int result, String errMsg, int cookieId,
			int userId, String session) {
		return false;
	}
	@Override
	public boolean onOldUserNameRegister(int result, String errMsg, int cookieId,
			int userId, String session, String rawPasswd, String encryptedPasswd) {
		// 用户名注册
		if(result!=RegisterResult.OK){
			// Only RegisterResult.OK counts as success here, whereas onPhoneRegister also accepts
			// 201.
			Message msg=new Message();
			msg.arg1=result;
			msg.obj=errMsg;
			(registerHandler!=null?registerHandler:handler).sendMessage(msg);
			return false;
		}
		// 使用会话ID登录
		XLUserUtil.getInstance().userLoginWithSessionid(userId, session, NiuxMobileGame.BUSINESSTYPE, 0, new UserLoginListener(), registerHandler);
		
		// The login result goes to the new UserLoginListener with registerHandler as cookie, not
		// back to this class.
		return true;
	}
	
	
}
