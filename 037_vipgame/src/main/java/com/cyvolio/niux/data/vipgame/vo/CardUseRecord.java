/*
 * Holds one row of the carduserecord table, a per-day, per-card-type count of cards in use, plus
 * two annotated fields that bind to the daytime column as where conditions for date-range queries.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 充值卡使用总记录
 * 
 *
 */

@Table(tableName = "carduserecord", pkFieldName = "seqid", pkFieldAssign = false)
public class CardUseRecord {

	private Long seqid;// 主键
	private String daytime;
	private Integer cardType;
	private Long liveUsedCount;// 当前在使用的卡
	/**
	 * With fromdaytime D1 under GE and todaytime D2 under LT, a query selects rows where daytime
	 * is at least D1 and before D2, so a row dated exactly D2 is left out.
	 */
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.GE)
	private String  fromdaytime;
	@Column(columnName = "daytime", isWhereColumn = true, operator =Operator.LT)
	private String  todaytime;
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public String getFromdaytime() {
		return fromdaytime;
	}
	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}
	public String getTodaytime() {
		return todaytime;
	}
	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}

	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public Long getLiveUsedCount() {
		return liveUsedCount;
	}
	public void setLiveUsedCount(Long liveUsedCount) {
		this.liveUsedCount = liveUsedCount;
	}
	

}
