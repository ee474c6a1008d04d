/*
 * A mutable bean with two roles. ActivityConfig supplies one per configured activity, holding
 * name, number, callback address and key. NoticeActivityTask.notice copies those four into a new
 * instance and adds one order's fields before handing it to a worker.
 */
package com.cyvolio.niux.pay.vo;

/**
 * 活动通知：activityConfig.xml 中活动的配置（活动号、名称、通知地址、密钥）与要通知的订单数据
 */
public class Activity {

	private String actName; //活动名称
	private String actno; //活动号
	private String callbackURL; //活动通知地址
	private String key; //通知签名密钥
	private String orderid; //订单号
	private String userid; //用户id
	private String userName; //用户名
	/**
	 * Money values are carried as text; notice fills both with String.valueOf of the order's
	 * amounts.
	 */
	private String totalmoney; //订单金额
	private String payMoney; //实付金额
	/**
	 * Primitive, so it defaults to 0 and cannot hold null; notice maps a null order value to 0
	 * here and in numValue.
	 */
	private int timeType; //时长类型
	private long numValue; //时长
	/**
	 * notice sets this to an empty string when the order has no ext1.
	 */
	private String extparam; //业务参数

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public int getTimeType() {
		return timeType;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	public long getNumValue() {
		return numValue;
	}

	public void setNumValue(long numValue) {
		this.numValue = numValue;
	}

	public String getExtparam() {
		return extparam;
	}

	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}
}
