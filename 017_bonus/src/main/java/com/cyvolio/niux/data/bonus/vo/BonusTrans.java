/*
 * Entity for one bonus transaction row, with a getter and setter for each private field. The
 * @Table annotation names table bonustrans and seqId as its key field. BonusTransDao.insert takes
 * one, its find methods return lists of it, and find and count also accept one as an argument.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonustrans", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusTrans {
	/**
	 * This is a wrapper Long, so a new, unsaved object holds null here until something assigns it.
	 */
	private Long seqId;
	private String userId;
	private String userName;
	/**
	 * This is free text in this class, and nothing here restricts it to the BonusConstant codes
	 * "1", "2" and "3".
	 */
	private String transDirect;
	private String transTime;
	/**
	 * The amount is boxed, so it stays null until set, and unboxing a null throws
	 * NullPointerException.
	 */
	private Integer transNum;
	private String transNo;
	private String remark;
	private String bizNo;
	private String transIp;
	/**
	 * Dates are kept as strings, so the class imposes no format and any comparison of them is
	 * textual.
	 */
	private String balanceDate;
	private String actNo;
	private String gameId;
	
	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getTransIp() {
		return transIp;
	}

	public void setTransIp(String transIp) {
		this.transIp = transIp;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTransDirect() {
		return transDirect;
	}

	public void setTransDirect(String transDirect) {
		this.transDirect = transDirect;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public Integer getTransNum() {
		return transNum;
	}

	public void setTransNum(Integer transNum) {
		this.transNum = transNum;
	}

	public String getTransNo() {
		return transNo;
	}

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
