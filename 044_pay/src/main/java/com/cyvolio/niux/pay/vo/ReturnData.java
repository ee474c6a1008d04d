/*
 * Carries the result of placing an order with the pay platform.
 */
package com.cyvolio.niux.pay.vo;

/**
 * 支付平台下单的结果：code 为0时 msg 为订单号，微信公众号支付另带 JSAPI 支付参数
 */
public class ReturnData {

	/**
	 * code and msg can be set only through the constructor, while the JSAPI fields below stay null
	 * until their setters are called.
	 */
	private int code;
	private String msg;
	/**
	 * These six fields are the JSAPI parameters the class comment mentions; their accessor names
	 * follow the field names exactly, including packpage.
	 */
	private String appId;
	private String nonceStr;
	private String packpage;
	private String paySign;
	private String signType;
	private String timeStamp;

	public ReturnData(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getPackpage() {
		return packpage;
	}

	public void setPackpage(String packpage) {
		this.packpage = packpage;
	}

	public String getPaySign() {
		return paySign;
	}

	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
