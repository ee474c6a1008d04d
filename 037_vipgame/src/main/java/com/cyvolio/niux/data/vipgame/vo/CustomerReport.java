/*
 * Represents a customerreport row for one game, VIP grade and daytime. It holds a people count,
 * the contact, sale and rebate counts with a percentage beside each, and add-prefixed counts for
 * people and for the same three measures. fromdaytime and todaytime are annotated as
 * where-conditions on daytime, so the object also carries a half-open date range when it is used
 * as a filter. No value is computed in this class; each one is stored exactly as it was set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="customerreport",pkFieldName="seqid",pkFieldAssign=false)
public class CustomerReport {
	private Long seqid;
	private String gameId;
	private Integer vipGrade;
	private Long peopleCount;
	private Long contactCount;
	/**
	 * contactPercent, salePercent and rebatePercent are Double wrappers filled from outside.
	 * Nothing here derives them from contactCount, saleCount or rebateCount over peopleCount, so
	 * keeping them consistent with those counts is left to whoever sets them.
	 */
	private Double contactPercent;
	private Long saleCount;
	private Double salePercent;
	private Long rebateCount;
	private Double rebatePercent;
	/**
	 * addCount and the other add-prefixed counts are separate Long fields and are not derived from
	 * the totals above.
	 */
	private Long addCount;
	private Long addContactCount;
	private Long addSaleCount;
	private Long addRebateCount;
	private String daytime;
	/**
	 * The lower bound uses GE, which is inclusive, and the upper bound uses LT, which is
	 * exclusive. Setting fromdaytime and todaytime to the same value therefore matches no rows.
	 */
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.GE)
	private String fromdaytime;
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.LT)
	private String todaytime;
	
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
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public Integer getVipGrade() {
		return vipGrade;
	}
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	public Long getPeopleCount() {
		return peopleCount;
	}
	public void setPeopleCount(Long peopleCount) {
		this.peopleCount = peopleCount;
	}
	public Long getContactCount() {
		return contactCount;
	}
	public void setContactCount(Long contactCount) {
		this.contactCount = contactCount;
	}
	public Double getContactPercent() {
		return contactPercent;
	}
	public void setContactPercent(Double contactPercent) {
		this.contactPercent = contactPercent;
	}
	public Long getSaleCount() {
		return saleCount;
	}
	public void setSaleCount(Long saleCount) {
		this.saleCount = saleCount;
	}
	public Double getSalePercent() {
		return salePercent;
	}
	public void setSalePercent(Double salePercent) {
		this.salePercent = salePercent;
	}
	public Long getRebateCount() {
		return rebateCount;
	}
	public void setRebateCount(Long rebateCount) {
		this.rebateCount = rebateCount;
	}
	public Double getRebatePercent() {
		return rebatePercent;
	}
	public void setRebatePercent(Double rebatePercent) {
		this.rebatePercent = rebatePercent;
	}
	public Long getAddCount() {
		return addCount;
	}
	public void setAddCount(Long addCount) {
		this.addCount = addCount;
	}
	public Long getAddContactCount() {
		return addContactCount;
	}
	public void setAddContactCount(Long addContactCount) {
		this.addContactCount = addContactCount;
	}
	public Long getAddSaleCount() {
		return addSaleCount;
	}
	public void setAddSaleCount(Long addSaleCount) {
		this.addSaleCount = addSaleCount;
	}
	public Long getAddRebateCount() {
		return addRebateCount;
	}
	public void setAddRebateCount(Long addRebateCount) {
		this.addRebateCount = addRebateCount;
	}
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	
}
