/*
 * Holds the voucher warning state in niuxcashwarnstat: a current face-value total, a threshold and
 * a flag for whether a warning mail was sent. Nothing here compares money with warnMoney; any such
 * check lives in callers.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 牛信预警统计
 * 
 */
@Table(tableName = "niuxcashwarnstat", pkFieldAssign = true, pkFieldName = "seqId")
public class NiuxCashWarnStat {

	private Long seqId;
	private Double money; // 当前牛信面值
	private Double warnMoney; // 牛信预警值
	/**
	 * A Boolean wrapper, so a fresh or unread row can hold null besides true and false.
	 */
	private Boolean isSendWarnEmail;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getWarnMoney() {
		return warnMoney;
	}

	public void setWarnMoney(Double warnMoney) {
		this.warnMoney = warnMoney;
	}

	public Boolean getIsSendWarnEmail() {
		return isSendWarnEmail;
	}

	public void setIsSendWarnEmail(Boolean isSendWarnEmail) {
		this.isSendWarnEmail = isSendWarnEmail;
	}

}
