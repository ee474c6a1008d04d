/*
 * Carries the code and message an activity returns to refuse an order; PayCmd sends both on as rtn
 * and data.
 */
package com.cyvolio.niux.pay.activity;

/**
 * 活动处理结果：活动不允许该订单时的返回码与提示
 */
public class Result {

	private int code;
	private String msg;

	public Result(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
