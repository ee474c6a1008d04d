/*
 * Unchecked exception carrying a string error code alongside its message or cause. Constructors
 * without an explicit code leave it at "99".
 */
package com.cyvolio.common.util;

/**
 * 邮件发送异常，code 为错误代码：01 连接邮件服务器失败，02 收件人地址不存在，03 收件人地址格式有误，
 * 04 抄送人地址格式有误，05 暗送人地址格式有误，06 找不到邮件附件，99 其他错误
 */
public class XLMailException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private String code = "99";

	public XLMailException(String message) {
		super(message);
	}

	public XLMailException(String message, String code) {
		super(message);
		this.code = code;
	}

	/**
	 * No separate message is passed, so getMessage returns the cause's toString.
	 */
	public XLMailException(Throwable cause, String code) {
		super(cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
