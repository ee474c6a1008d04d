/*
 * One pre-built instance is shared by every throw, with data {"msg":"session invalid"}. The
 * private constructor prevents any other instance, and the stack trace is the one captured when
 * the class loaded.
 */
package com.cyvolio.httptool.util;

/**
 * 登录态无效。rtn 71 与命令自报的"用户未登陆"(ResultCode.USERLOGINERROR)同码
 */
public class SessionInvalidError extends RtnError {
	private static final long serialVersionUID = 1L;
	public static final SessionInvalidError INSTANCE = new SessionInvalidError();

	private SessionInvalidError() {
		super(71, JsonObjectUtil.buildMap("msg", "session invalid"));
	}
}
