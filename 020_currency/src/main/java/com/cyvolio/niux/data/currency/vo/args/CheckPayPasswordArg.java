/*
 * Mutable holder for a single pay-password check request, carrying the user and user type, the
 * password, the caller's IP address, and business, activity, channel and order references. It has
 * no paging fields and no validation.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 支付密码校验
 */
public class CheckPayPasswordArg {

	private String userId;
	/**
	 * Integer wrapper, so an unset user type is null.
	 */
	private Integer userType;
	/**
	 * Stored and returned exactly as set.
	 */
	private String password;
	/**
	 * Plain String, so no address format is checked here.
	 */
	private String ipAddress;
	private String bizNo;
	private String actNo;
	private String advNo;
	private String orderId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
