/*
 * Codes for the service direction of a bonus ledger transaction: consume, recharge and consume
 * refund.
 */
package com.cyvolio.niux.data.lychat.constant;

public class BonusConstant {

	
	/**红包流水账的对应交易的服务指向*/
	public static final String BONUS_TRANSDIRECT_CONSUME = "1";//服务指向：消费
	public static final String BONUS_TRANSDIRECT_RECHARGE = "2";//服务指向：充值
	public static final String BONUS_TRANSDIRECT_CONSUMERETURN = "3";//服务指向：消费返还
	
	
}
