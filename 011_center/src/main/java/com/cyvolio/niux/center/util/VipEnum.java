/*
 * Lists the fixed prizes that VipUtil.sender hands out, each pairing a display name with a send
 * type and an amount.
 */
package com.cyvolio.niux.center.util;

/**
 * 活动奖品：代金券(元)或白金会员(月)
 */
public enum VipEnum {
	/**
	 * For example, ONE gives a 1-yuan voucher and VIP_HALF_YEAR gives six months of platinum
	 * membership.
	 */
	ONE("1元代金券", VipUtil.SendType.CASH, 1),
	TWO("2元代金券", VipUtil.SendType.CASH, 2),
	VIP_MONTH("白金会员月卡", VipUtil.SendType.BAIJIN, 1),
	VIP_QUARTER_YEAR("白金会员季卡", VipUtil.SendType.BAIJIN, 3),
	VIP_HALF_YEAR("白金会员半年卡", VipUtil.SendType.BAIJIN, 6);

	private final String name;
	private final VipUtil.SendType sendType;
	/** 代金券面额(元)或会员月数 */
	private final int num;

	VipEnum(String name, VipUtil.SendType sendType, int num) {
		this.name = name;
		this.sendType = sendType;
		this.num = num;
	}

	public String getName() {
		return name;
	}

	public VipUtil.SendType getSendType() {
		return sendType;
	}

	public int getNum() {
		return num;
	}
}
