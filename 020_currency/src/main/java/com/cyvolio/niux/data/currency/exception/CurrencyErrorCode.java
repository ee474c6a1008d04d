package com.cyvolio.niux.data.currency.exception;

/**
 * 
 * <p>描述：虚拟货币错误码</p>
 */
public class CurrencyErrorCode {

	// 方法入参为空
	public static final String CURRENCY_CODE_1000 = "1000";
	// 方法入参不合法
	public static final String CURRENCY_CODE_1001 = "1001";
	// 参数检查不通过
	public static final String CURRENCY_CODE_1002 = "1002";
	
	// 用户类现金账户余额不足
	public static final String CURRENCY_CODE_1010 = "1010";
	// 用户现金账户积分账户被禁用，无法支付
	public static final String CURRENCY_CODE_1011 = "1011";
	// 用户现金账户代币账户被禁用，无法支付
	public static final String CURRENCY_CODE_1012 = "1012";
	// 指定用户返现金账户取得积分账户
	public static final String CURRENCY_CODE_1013 = "1013";
	
	// 指定用户绑定银两账户不存在
	public static final String CURRENCY_CODE_1020 = "1020";
	
	// 未查到映射关系
	public static final String CURRENCY_CODE_1030 = "1030";
	
}
