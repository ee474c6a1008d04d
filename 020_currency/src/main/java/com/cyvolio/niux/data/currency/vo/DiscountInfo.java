/*
 * Returns a discount lookup as one object: the chosen discount row id, the discount rate and the
 * amount to pay.
 */
package com.cyvolio.niux.data.currency.vo;

/**
 * 充值折扣的计算结果：discount 为 0 时不打折，payMoney 为应付金额
 */
public class DiscountInfo {

	/**
	 * Boxed, so it starts as null, while the two primitive doubles below start at 0.0.
	 */
	private Long discountId;

	private double discount;

	private double payMoney;

	public Long getDiscountId() {
		return discountId;
	}

	public void setDiscountId(Long discountId) {
		this.discountId = discountId;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}
}
