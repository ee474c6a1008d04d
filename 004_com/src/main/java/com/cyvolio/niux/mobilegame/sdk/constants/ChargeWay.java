/*
 * Maps the two charge way codes to display names. Any other code, including 0, gets the generic
 * name 充值.
 */
package com.cyvolio.niux.mobilegame.sdk.constants;

/**
 * 充值方式: 1 支付宝WAP, 2 网银(信用卡)
 */
public class ChargeWay {
	public static final int ALIPAY_WAP = 1;
	public static final int BANK = 2;

	public static String getWayName(int way) {
		switch (way) {
		case ALIPAY_WAP:
			return "支付宝充值";
		case BANK:
			return "网银充值";
		default:
			return "充值";
		}
	}
}
