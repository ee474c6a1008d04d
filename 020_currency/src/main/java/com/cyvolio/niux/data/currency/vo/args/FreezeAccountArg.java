/*
 * Mutable holder for a freeze or unfreeze request: the user, business and order references, and a
 * remark.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 冻结、解冻账户
 */
public class FreezeAccountArg {

	private String userId;
	/**
	 * Both references are optional Strings with no format check.
	 */
	private String bizNo;
	private String orderId;
	private String remark;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
