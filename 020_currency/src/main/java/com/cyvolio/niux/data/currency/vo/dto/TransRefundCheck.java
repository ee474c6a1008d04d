/*
 * Holds two double values used for a refund check, the lowest discount and the recharge value,
 * behind plain accessors.
 */
package com.cyvolio.niux.data.currency.vo.dto;

/**
 * 退款检查数据
 */
public class TransRefundCheck {
	/**
	 * Primitive doubles default to 0.0, so an unset field reads as zero rather than null.
	 */
	private double lowestDiscount;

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
