/*
 * Carries two numeric limits for a refund check. Both fields are primitive doubles, so an unset
 * value reads as 0.0 rather than null.
 */
package com.cyvolio.niux.currency.api.dto;

public class TransRefundCheckDTO {
	//最低折扣
	private double lowestDiscount;
	//退款金额累计能允许的充值金额
	private double transRechargeValue;
	
	public double getLowestDiscount() {
		return lowestDiscount;
	}
	public void setLowestDiscount(double lowestDiscount) {
		this.lowestDiscount = lowestDiscount;
	}
	public double getTransRechargeValue() {
		return transRechargeValue;
	}
	public void setTransRechargeValue(double transRechargeValue) {
		this.transRechargeValue = transRechargeValue;
	}
	
}
