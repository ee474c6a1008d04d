/*
 * A bean for one developer_games_income row keyed by seqid: a game's identifiers, an incomeDate
 * string, seven BigDecimal income amounts, and status and edit fields. Nothing here checks that
 * incomeTotal equals the sum of the other amounts; each one is stored as given. Accessors read and
 * write fields directly.
 */
package com.cyvolio.niux.data.developerplatform.vo;

import com.syriza.common.dao.annotation.Table;

import java.math.BigDecimal;

@Table(tableName = "developer_games_income", pkFieldName = "seqid", pkFieldAssign = false)
public class DeveloperGamesIncome {
	private Long seqid;
	private String incomeDate;
	private String gameId;
	private String gameName;
	//总收益
	private BigDecimal incomeTotal;
	//内测专区收入
	private BigDecimal incomeTest;
	//可提现收入
	private BigDecimal incomeCash;
	//游戏币收入
	private BigDecimal incomeCoin;
	//自有渠道收入
	private BigDecimal incomePay;
	//与迅雷合作收入
	private BigDecimal incomeXunlei;
	//与平台方合作收入
	private BigDecimal incomePartner;
	/**
	 * incomeStatus is a raw Integer code with no range enforced, null until set.
	 */
	private Integer incomeStatus;
	private String editBy;
	/**
	 * infoId is a Long, matching the infoId type in DeveloperGames.
	 */
	private Long infoId;
	private String enterpriseName;
    /**
     * editTime, like incomeDate, is a String; no date format is checked.
     */
    private String editTime;
    
    
	public Long getInfoId() {
		return infoId;
	}
	public void setInfoId(Long infoId) {
		this.infoId = infoId;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	/**
	 * Amount getters return the stored BigDecimal or null; since BigDecimal is immutable, callers
	 * cannot change the stored amount through it.
	 */
	public BigDecimal getIncomeCoin() {
		return incomeCoin;
	}
	public void setIncomeCoin(BigDecimal incomeCoin) {
		this.incomeCoin = incomeCoin;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getIncomeDate() {
		return incomeDate;
	}
	public void setIncomeDate(String incomeDate) {
		this.incomeDate = incomeDate;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public BigDecimal getIncomeTotal() {
		return incomeTotal;
	}
	public void setIncomeTotal(BigDecimal incomeTotal) {
		this.incomeTotal = incomeTotal;
	}
	public BigDecimal getIncomeTest() {
		return incomeTest;
	}
	public void setIncomeTest(BigDecimal incomeTest) {
		this.incomeTest = incomeTest;
	}
	public BigDecimal getIncomeCash() {
		return incomeCash;
	}
	public void setIncomeCash(BigDecimal incomeCash) {
		this.incomeCash = incomeCash;
	}
	public BigDecimal getIncomePay() {
		return incomePay;
	}
	public void setIncomePay(BigDecimal incomePay) {
		this.incomePay = incomePay;
	}
	public BigDecimal getIncomeXunlei() {
		return incomeXunlei;
	}
	public void setIncomeXunlei(BigDecimal incomeXunlei) {
		this.incomeXunlei = incomeXunlei;
	}
	public BigDecimal getIncomePartner() {
		return incomePartner;
	}
	public void setIncomePartner(BigDecimal incomePartner) {
		this.incomePartner = incomePartner;
	}
	public Integer getIncomeStatus() {
		return incomeStatus;
	}
	public void setIncomeStatus(Integer incomeStatus) {
		this.incomeStatus = incomeStatus;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
    
 
    
}
