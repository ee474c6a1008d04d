/*
 * Plain holder for a payment outcome's code and message, filled through its setters.
 */
package com.cyvolio.niux.center.so.pay;

/**
 * 支付的结果：code "00" 成功，否则为错误码，msg 为说明
 */
public class PayResponse {
	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
