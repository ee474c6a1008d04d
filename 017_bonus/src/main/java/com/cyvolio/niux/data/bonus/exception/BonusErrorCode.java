/*
 * String error codes in the form taken as errorCode by BonusRuntimeException. Codes 1020 to 1022
 * form the lottery group, 1040 and 1041 the business lookup group, and 1050 and 1051 the card
 * deduction limits.
 */
package com.cyvolio.niux.data.bonus.exception;

/**
 * @Description: 封装错误码<BR>
 */
public class BonusErrorCode {
	/**
	 * Each value equals the digits in its constant's name, so a code read back from an exception
	 * maps straight to its constant.
	 */
	public final static String BONUS_CODE_1001 = "1001";	
	public final static String BONUS_CODE_1002 = "1002";	
	public final static String BONUS_CODE_1003 = "1003";	
	public final static String BONUS_CODE_1004 = "1004";	
	public final static String BONUS_CODE_1005 = "1005";	
	public final static String BONUS_CODE_1006 = "1006";
	
	public final static String BONUS_CODE_1009 = "1009";
	public final static String BONUS_CODE_1010 = "1010";
	public final static String BONUS_CODE_1011 = "1011";
	public final static String BONUS_CODE_1012 = "1012";
	public final static String BONUS_CODE_1013 = "1013";	
	
	//抽奖
	public final static String BONUS_CODE_1020 = "1020";
	public final static String BONUS_CODE_1021 = "1021";
	public final static String BONUS_CODE_1022 = "1022";
	
	public final static String BONUS_CODE_1040 = "1040";//未找到指定业务
	public final static String BONUS_CODE_1041 = "1041";//不支持返游
	
	
	//无级卡抵扣返利限定额度
	public final static String BONUS_CODE_1050 = "1050";//无级卡抵扣 单次消费最多同等价值免费ADSL
	public final static String BONUS_CODE_1051 = "1051";//无级卡抵扣 只能使用一次同等价值免费ADSL
	
}
