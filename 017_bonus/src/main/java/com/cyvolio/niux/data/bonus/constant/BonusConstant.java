/*
 * Holds three transaction direction codes. They are strings, so compare them with equals, not ==.
 */
package com.cyvolio.niux.data.bonus.constant;

public class BonusConstant {
	/**
	 * 消费交易
	 */
	public static final String BONUS_TRANSDIRECT_CONSUME = "1";
	/**
	 * 充值交易
	 */
	public static final String BONUS_TRANSDIRECT_RECHARGE = "2";
	/**
	 * 消费返利
	 */
	public static final String BONUS_TRANSDIRECT_CONSUMERETURN = "3";
}
