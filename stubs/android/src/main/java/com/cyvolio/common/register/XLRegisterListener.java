/*
 * Eleven boolean callbacks, each given a cookie number; all but onMobileVerifyCodeAccept also get
 * a result code and error message.
 */
package com.cyvolio.common.register;

/**
 * Stand-in for the old register SDK's callback interface (not served by any registry): the
 * answers XLRegisterUtil gives its attached listeners.
 */
public interface XLRegisterListener {
	boolean onPhoneRegister(int result, String errMsg, int cookie, int userId, String sessionID);

	boolean onEmailRegister(int result, String errMsg, int cookie, int userId, String email, String session,
			String encrytPsw);

	boolean onMobileVerifyCodeAccept(String session_id, int cookie);

	boolean onSendMessage(int result, String errMsg, int cookie, int expireTime);

	boolean onCheckNeedVerifyCode(int result, String errMsg, int cookieId, int needCheckedCode);

	boolean onGetVerifyCode(int result, String errMsg, int cookie, byte[] verifyCode, String picSize, String picType,
			String verifyKey, String verifyType);

	boolean onCheckBind(int result, String errMsg, int cookie, int userid);

	boolean onModifyPassWord(int result, String errMsg, int cookie);

	boolean onCheckPassWordStrength(int result, String errMsg, int cookie, int strength);

	boolean onPhoneRegAndLogin(int result, String errMsg, int cookieId, int userId, String session);

	boolean onOldUserNameRegister(int result, String errMsg, int cookieId, int userId, String session,
			String rawPasswd, String encryptedPasswd);
}
