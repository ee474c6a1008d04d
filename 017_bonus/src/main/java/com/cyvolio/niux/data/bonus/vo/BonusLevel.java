/*
 * Result row of the grouped level query, filled by column name from bonusLevel and the count
 * aliased userNum; it carries no @Table mapping.
 */
package com.cyvolio.niux.data.bonus.vo;

/**
 * 积分等级及该等级的用户数
 */
public class BonusLevel {

	private Integer bonusLevel;

	private Integer userNum;

	public Integer getBonusLevel() {
		return bonusLevel;
	}

	public void setBonusLevel(Integer bonusLevel) {
		this.bonusLevel = bonusLevel;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}
}
