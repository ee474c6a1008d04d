/*
 * Holds the bonus module's error codes as string constants, each a four-digit number with an
 * inline note on its meaning; 1001 to 1013 cover bad parameters, missing users and balance
 * problems, 1020 to 1022 missing amounts, businesses and bonus types, and 1040 to 1041 business
 * lookup failures.
 */
package com.cyvolio.niux.data.bonus.exception;

/**
 * 错误编号列表定义。定义格式范例：
 * public static final String BONUS_CODE_1001 = "1001";
 */
public class BonusErrorCode {
	
	public static final String BONUS_CODE_1001 = "1001";//红利参数有误
	
	public static final String BONUS_CODE_1002 = "1002";//该用户信息不存在

	public static final String BONUS_CODE_1009 = "1009";//用户红利可用金额不足
	
	/**
	 * 1010 to 1012 each name one bad parameter of the adjustment interface: bizCode, userId and
	 * balance.
	 */
	public static final String BONUS_CODE_1010 = "1010";//调账接口参数bizCode有误，请正确输入
	
	public static final String BONUS_CODE_1011 = "1011";//调账接口参数userId有误，请正确输入
	
	public static final String BONUS_CODE_1012 = "1012";//调账接口参数balance有误，请正确输入

	public static final String BONUS_CODE_1013 = "1013";//用户账户没有调整为负数余额
	
	public static final String BONUS_CODE_1020 = "1020";//用户金额参数不能为空
	
	public static final String BONUS_CODE_1021 = "1021";//该业务不存在
	
	public static final String BONUS_CODE_1022 = "1022";//红利类型信息不存在
	
	public static final String BONUS_CODE_1040 = "1040";//使用该业务参数时异常
	
	public static final String BONUS_CODE_1041 = "1041";//通过业务编号查询异常
	
}
