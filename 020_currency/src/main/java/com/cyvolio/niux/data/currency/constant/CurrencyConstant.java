package com.cyvolio.niux.data.currency.constant;

/**
 * 虚拟货币（牛币、绑定银两）的交易种类与各类状态
 */
public class CurrencyConstant {

	// 交易种类 transkind：充值类记录
	/** 充值 */
	public static final Integer TRANS_KIND_RECHARGE = 1;
	/** 赠送 */
	public static final Integer TRANS_KIND_PRESENT = 2;
	/** 财务录入（BTB） */
	public static final Integer TRANS_KIND_FINANCE = 3;
	/** 绑银退回牛币时的牛币充值 */
	public static final Integer TRANS_KIND_RECHARGE_BYRefundNB = 6;

	// 交易种类 transkind：消费类记录
	/** 扣除 */
	public static final Integer TRANS_KIND_DEDUCT = 4;
	/** 消费 */
	public static final Integer TRANS_KIND_CONSUME = 5;
	/** 绑银退回牛币时的绑银消费 */
	public static final Integer TRANS_KIND_CONSUME_BYRefundNB = 7;

	// 交易状态 transstatus
	/** 未支付 */
	public static final Integer TRANS_STATUS_NONPAY = 0;
	/** 支付成功 */
	public static final Integer TRANS_STATUS_PAYSUCCESS = 2;

	// 赠送状态 presentStatus
	/** 未赠送（待审核） */
	public static final Integer PRESENT_STATUS_NONPRESENT = 0;
	/** 赠送成功 */
	public static final Integer PRESENT_STATUS_PRESENTSUCCESS = 1;

	// 扣除状态 deductStatus
	/** 未扣除（待审核） */
	public static final Integer DEDUCT_STATUS_NONDEDUCT = 0;
	/** 扣除成功 */
	public static final Integer DEDUCT_STATUS_DEDUCTSUCCESS = 1;

	// 用户状态 userstatus
	/** 正常 */
	public static final Integer USER_STATUS_NORMAL = 0;
	/** 冻结 */
	public static final Integer USER_STATUS_FROZED = 1;

	// 用户类型 userType
	/** 全部账户（牛币与绑银） */
	public static final Integer USER_TYPE_ALL = 0;
}
