/*
 * Holds shared string constants for the pay module: a partner code, charge-channel codes, display
 * and business identifiers, and string result codes. Nothing here is computed, so values are
 * compared or sent as they stand.
 */
package com.cyvolio.niux.pay.util;

public class Constant {
	
	public static final String COPARTNER_XUNLEI = "0000";
    public static final String CHARGE_BY_ACCOUNT_PASSWD = "A1";
    
    public static final String CHARGE_BY_WANGYIN = "B";
    
    public static final String CHARGE_BY_ZHIFUBAO = "E";
    
    public static final String CHARGE_BY_WEIXIN_GZZH = "W3";
    
    public static final String CHARGE_BY_WEIXIN_SM = "W2";
    
    public static final String CHARGE_BY_ZHIFUBAO_SM = "ES";
    
    public static final String CHARGE_BY_BAIDU_QB = "E5";
    
	public static final String COPATER_PLAYER = "youxiceshi";	
	
	public static final String PRODUCT_NAME = "牛X金钻";
	
	public static final String CHARGE_BIZI_NO = "000001075";
    
	/**
	 * These result codes are strings, unlike the int codes in ReturnConstant, so "0" here and 0
	 * there cannot be compared or swapped across the two classes.
	 */
	public static final String SUCCESS = "0";
	public static final String ERROR_SIGN = "11";
	public static final String ERROR_EXIST_ORDERID = "12";
	public static final String ERROR_PARAM = "13";
	public static final String ERROR_COPBIZ = "14";
	public static final String ERROR_CONSUME_LEIDIAN = "15";
	public static final String ERROR_USERID = "16";
	public static final String ERROR_NOT_POINT_USER = "92";
	public static final String ERROR_INVALID_CARDNO_OR_CARDPWD = "0504";
	public static final String ERROR_CARD_PASS_DUE = "0505";
	public static final String ERROR_ORDER_CARD_PRICE_DISMATCH = "0506";
	public static final String ERROR_CARDNO_NOT_EXIST = "0503";
	public static final String JIHUOMA_BIZNO = "110001";
}
