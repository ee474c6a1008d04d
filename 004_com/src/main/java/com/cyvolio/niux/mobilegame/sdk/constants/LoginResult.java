/*
 * Turns login result codes into user-facing messages. The codes are not contiguous, so values such
 * as 1 or 5 fall to the default branch.
 */
package com.cyvolio.niux.mobilegame.sdk.constants;

/**
 * 登录结果码
 */
public class LoginResult {
	public static final int OK = 0;
	public static final int NO_ACCOUNT = 2;
	public static final int WRONG_PASSWORD = 3;
	public static final int BAD_SESSION = 4;
	/** 取游戏登录信息失败 */
	public static final int NO_CUSTOMER_INFO = 16;
	/** 第三方渠道取不到渠道用户ID */
	public static final int NO_CHANNEL_UID = 17;

	public static String getResultMessage(int code) {
		switch (code) {
		case OK:
			return "登录成功";
		case NO_ACCOUNT:
			return "帐号不存在";
		case WRONG_PASSWORD:
			return "密码错误";
		case BAD_SESSION:
			return "登录已失效, 请重新登录";
		case NO_CUSTOMER_INFO:
			return "获取游戏登录信息失败";
		case NO_CHANNEL_UID:
			return "获取渠道用户信息失败";
		default:
			// Unknown codes keep the number for diagnosis: code 5 gives 登录失败(5).
			return "登录失败(" + code + ")";
		}
	}
}
