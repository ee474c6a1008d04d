/*
 * Stand-in for the pay centre API's order query (outside the project): the conditions the project sets.
 */
package com.cyvolio.pay.game.api.arg;

public class PaydetailokDTOArg {

	/**
	 * Order status; S is a successful order.
	 */
	public enum OrderIdStatus {
		S
	}

	private String advNo;
	private String fromOrderTime;
	private String toOrderTime;
	private String orderIdStatus;

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getFromOrderTime() {
		return fromOrderTime;
	}

	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public String getOrderIdStatus() {
		return orderIdStatus;
	}

	public void setOrderIdStatus(String orderIdStatus) {
		this.orderIdStatus = orderIdStatus;
	}
}
