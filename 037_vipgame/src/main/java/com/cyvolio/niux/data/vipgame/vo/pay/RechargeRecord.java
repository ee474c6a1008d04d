/*
 * Carries one rechargerecord row: recharge type and status, timing, a failure count, user, order
 * and game details, plus two spare ext columns. It also has one query-only field that becomes a
 * bound on nextCallRechargeTime, so the same object can serve both as a row and as a filter for
 * the annotation DAO.
 */
package com.cyvolio.niux.data.vipgame.vo.pay;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "rechargerecord" table, keyed by seqId.
 */
@Table(tableName = "rechargerecord", pkFieldName = "seqId", pkFieldAssign = false)
public class RechargeRecord {

	private Long seqId;
	private String rechargeType;
	private String rechargeStatus;
	private String nextCallRechargeTime;
	private String rechargeTime;
	/**
	 * Boxed Integer, so a fresh record has null here rather than 0; code that adds to it must
	 * handle null first.
	 */
	private Integer failNum;
	private String remark;
	private String userId;
	private String payId;
	private String rechargeNo;
	private String productName;
	/**
	 * orderNo is a String like the key of PayOrder, while payId and rechargeNo are separate String
	 * identifiers.
	 */
	private String orderNo;
	private Integer rechargeNum;
	private String gameId;
	private String roleName;
	private String serverId;
	/**
	 * ext1 and ext2 are generic spare columns; nothing in this class gives them meaning.
	 */
	private String ext1;
	private String ext2;
	/**
	 * Query bound, not a column of its own: the annotation maps it onto column
	 * nextCallRechargeTime as a WHERE condition with the LE operator, so setting it to some time T
	 * on a query object selects rows whose nextCallRechargeTime is at or before T. The value is
	 * passed as a String, so if the column holds text, the bound follows time order only when both
	 * sides share one fixed-width format such as yyyy-MM-dd HH:mm:ss.
	 */
	@Column(columnName = "nextCallRechargeTime", isWhereColumn = true, operator = Operator.LE)
	private String toNextCallRechargeTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(String rechargeType) {
		this.rechargeType = rechargeType;
	}

	public String getRechargeStatus() {
		return rechargeStatus;
	}

	public void setRechargeStatus(String rechargeStatus) {
		this.rechargeStatus = rechargeStatus;
	}

	public String getNextCallRechargeTime() {
		return nextCallRechargeTime;
	}

	public void setNextCallRechargeTime(String nextCallRechargeTime) {
		this.nextCallRechargeTime = nextCallRechargeTime;
	}

	public String getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(String rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public Integer getFailNum() {
		return failNum;
	}

	public void setFailNum(Integer failNum) {
		this.failNum = failNum;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getRechargeNo() {
		return rechargeNo;
	}

	public void setRechargeNo(String rechargeNo) {
		this.rechargeNo = rechargeNo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getRechargeNum() {
		return rechargeNum;
	}

	public void setRechargeNum(Integer rechargeNum) {
		this.rechargeNum = rechargeNum;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getToNextCallRechargeTime() {
		return toNextCallRechargeTime;
	}

	public void setToNextCallRechargeTime(String toNextCallRechargeTime) {
		this.toNextCallRechargeTime = toNextCallRechargeTime;
	}
}
