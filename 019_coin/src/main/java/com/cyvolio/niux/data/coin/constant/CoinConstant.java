/*
 * String codes for a coin transaction's direction: consumption, recharge, and a return of consumed
 * coins.
 */
package com.cyvolio.niux.data.coin.constant;

public class CoinConstant {  
	
	/**
	 * 消费
	 */
	public static final String COIN_TRANSDIRECT_CONSUME= "1";
	/**
	 * 充值
	 */
	public static final String COIN_TRANSDIRECT_RECHARGE= "2";
	/**
	 * 消费返还
	 */
	public static final String COIN_TRANSDIRECT_CONSUMERETURN= "3";
}
