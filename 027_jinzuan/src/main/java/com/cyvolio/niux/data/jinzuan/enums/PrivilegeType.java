/*
 * Lists the privilege kinds, each with a fixed integer code that getValue returns.
 */
package com.cyvolio.niux.data.jinzuan.enums;

public enum PrivilegeType
{	
	FreeFirstGamePay(1),
	// 加速奖励
	BonusSpeedUp(2),
	// 金券兑换金额
	BonusExchangeCoin(3), 
	//离线游戏
	OffLineGame(4),
	// 账号托管
	AccountHost(5),
	// 充值检查帐号
	FillCheck(6),
	// 手游联盟
	ShouYouLeague(7),
	// 返点提取
	RebateTake(8),;
	
	/**
	 * Codes run from 1 to 8 in declaration order; BonusCache queries privileges of type 2, the
	 * code given to BonusSpeedUp.
	 */
	private int value;
	private PrivilegeType(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
	
	
}
