/*
 * Turns registration result codes into user-facing messages. Unknown codes fall to the default,
 * which appends the code, so 500 gives 注册失败(500).
 */
package com.cyvolio.niux.mobilegame.sdk.constants;

/**
 * 注册结果码
 */
public class RegisterResult {
	public static final int OK = 200;
	public static final int BAD_VERIFY_CODE = 600;
	public static final int NAME_TAKEN = 700;
	public static final int BAD_PASSWORD = 701;

	public static String getResultMessage(int code) {
		switch (code) {
		case OK:
			return "注册成功";
		case BAD_VERIFY_CODE:
			return "验证码错误";
		case NAME_TAKEN:
			return "帐号已存在";
		case BAD_PASSWORD:
			return "密码不符合要求";
		default:
			return "注册失败(" + code + ")";
		}
	}
}
