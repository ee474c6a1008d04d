/*
 * Has no setters, so values come only from a constructor. The no-argument constructor leaves rtn
 * at 0 and msg null.
 */
package com.cyvolio.niux.giftcenter.model;

/**
 * 检查结果：rtn 为 0 表示通过，否则是返回给调用方的错误码和提示
 */
public class RtnMsg {
	private int rtn;
	private String msg;

	public RtnMsg() {
	}

	public RtnMsg(int rtn, String msg) {
		this.rtn = rtn;
		this.msg = msg;
	}

	public int getRtn() {
		return rtn;
	}

	public String getMsg() {
		return msg;
	}
}
