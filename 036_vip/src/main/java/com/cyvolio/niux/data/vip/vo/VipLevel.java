/*
 * Table bean for vip_level keyed by levelNum, pairing each level with the least payment that
 * reaches it.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * vip等级：支付金额达到 minMoney 即为该等级
 */
@Table(tableName="vip_level",pkFieldAssign=true,pkFieldName="levelNum")
public class VipLevel {
	private Integer levelNum; // 等级
	/**
	 * Example: with minima of 0, 100 and 500, a payment total of 300 reaches the first two levels,
	 * and the 500 level needs 200 more.
	 */
	private Integer minMoney; // 该等级的最低支付金额

	public Integer getLevelNum() {
		return levelNum;
	}

	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}

	public Integer getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(Integer minMoney) {
		this.minMoney = minMoney;
	}
}
