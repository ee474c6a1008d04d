/*
 * Holds one coin transaction row for the cointrans table as a plain bean. Each setter stores its
 * value unchanged and each getter returns it unchanged, with no checks or conversion in between.
 * The table annotation names seqId as the key field and sets pkFieldAssign to false. Because every
 * field is a boxed type or a String, an unset field reads back as null, and toString joins most
 * fields into one line for logs.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "cointrans", pkFieldName = "seqId", pkFieldAssign = false)
public class CoinTrans {
	/**
	 * Long key of the row; it stays null until setSeqId is called, like every other field here.
	 */
	private java.lang.Long seqId;
	private java.lang.String userId;
	private java.lang.String userName;
	private java.lang.String transDirect;
	/**
	 * transTime, balanceDate and expireTime are kept as Strings, so this class checks no date
	 * format; whoever fills them decides the layout.
	 */
	private java.lang.String transTime;
	/**
	 * transNum and leftNum are Integer, so a null count is possible, and unboxing it into an int
	 * throws NullPointerException.
	 */
	private java.lang.Integer transNum;
	private java.lang.String transNo;
	private java.lang.String remark;
	private java.lang.String bizNo;
	private java.lang.String transIp;
	private java.lang.String balanceDate;
	
	private java.lang.String actNo;
	private java.lang.String gameId;
	private java.lang.Integer leftNum;
	/**
	 * originTransNo sits beside transNo as a second transaction number; nothing in this class
	 * links the two or requires either to be set.
	 */
	private java.lang.String originTransNo;
	private java.lang.String expireTime;
	
	/**
	 * transStatus is the one field that toString leaves out, so a logged CoinTrans never shows it.
	 */
	private java.lang.Integer transStatus;

	public Integer getTransStatus() {
		return transStatus;
	}

	public void setTransStatus(Integer transStatus) {
		this.transStatus = transStatus;
	}

	public Integer getLeftNum() {
		return leftNum;
	}

	public void setLeftNum(Integer leftNum) {
		this.leftNum = leftNum;
	}

	public String getOriginTransNo() {
		return originTransNo;
	}

	public void setOriginTransNo(String originTransNo) {
		this.originTransNo = originTransNo;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
	
	public String getActNo() {
		return this.actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getGameId() {
		return this.gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	public String getBalanceDate() {
		return this.balanceDate;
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

	public java.lang.String getBizNo() {
		return bizNo;
	}

	public void setBizNo(java.lang.String bizNo) {
		this.bizNo = bizNo;
	}

	public java.lang.Long getSeqId() {
		return this.seqId;
	}

	public void setSeqId(java.lang.Long seqId) {
		this.seqId = seqId;
	}

	public java.lang.String getUserId() {
		return this.userId;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	public java.lang.String getUserName() {
		return this.userName;
	}

	public void setUserName(java.lang.String userName) {
		this.userName = userName;
	}

	public java.lang.String getTransDirect() {
		return this.transDirect;
	}

	public void setTransDirect(java.lang.String transDirect) {
		this.transDirect = transDirect;
	}

	public java.lang.String getTransTime() {
		return this.transTime;
	}

	public void setTransTime(java.lang.String transTime) {
		this.transTime = transTime;
	}

	public java.lang.Integer getTransNum() {
		return this.transNum;
	}

	public void setTransNum(java.lang.Integer transNum) {
		this.transNum = transNum;
	}

	public java.lang.String getTransNo() {
		return this.transNo;
	}

	public void setTransNo(java.lang.String transNo) {
		this.transNo = transNo;
	}

	public java.lang.String getRemark() {
		return this.remark;
	}

	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		// String concatenation prints unset fields as "null". For example, a row with only seqId 5
		// set prints "CoinTrans [seqId=5, userId=null, ...". A new field only shows up here if it
		// is added by hand.
		return "CoinTrans [seqId=" + seqId + ", userId=" + userId
				+ ", userName=" + userName + ", transDirect=" + transDirect
				+ ", transTime=" + transTime + ", transNum=" + transNum
				+ ", transNo=" + transNo + ", remark=" + remark + ", bizNo="+bizNo+", transIp="
				+ transIp + ", balanceDate="+this.balanceDate+", actNo="+actNo+", gameId="+gameId
				+ ", leftNum=" + leftNum + ", originTransNo=" + originTransNo
				+ ", expireTime=" + expireTime + "]";
	}
}
