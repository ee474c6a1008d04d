package com.cyvolio.niux.data.jinzuan.enums;

/**
 * 特权类型
 * 
 */
public enum PrivilegeType {
	FreeFirstGamePay(1), //折扣首冲
	BonusSpeedUp(2),//首冲加速
	BonusExchangeCoin(3),//金钻换游戏币
	OffLineGame(4),//离线查询
	AccountHost(5),//一键托管帐号
	FillCheck(6),//回填查询 
	ShouYouLeague(7);//游戏联盟
	
	/**
	 * Each constant carries a fixed int code, so reordering the constants leaves getValue
	 * unchanged.
	 */
	private int value;

	PrivilegeType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
}
