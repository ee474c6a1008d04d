/*
 * Row of the level table, keyed by coinLevel.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 欢乐券等级及该等级的用户数；表 coinlevel 按等级存一行
 */
@Table(tableName = "coinlevel", pkFieldName = "coinLevel", pkFieldAssign = true)
public class CoinLevel {
	/**
	 * The value of coinLevel is the primary key.
	 */
	private Integer coinLevel;
	/**
	 * Also the target of the group-by query in UserCoinDaoImpl, which aliases count(*) as userNum
	 * so the row maps onto this field.
	 */
	private Integer userNum;

	public Integer getCoinLevel() {
		return coinLevel;
	}

	public void setCoinLevel(Integer coinLevel) {
		this.coinLevel = coinLevel;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}
}
