/*
 * Holds one row of the giftrecord table as a mutable bean keyed by the Long recordId, and also
 * serves as a query template through fromRecordTime. The Column annotation maps that extra field
 * onto the recordTime column as a where condition with the GE operator, so a filled-in instance
 * can select records at or after a given time. All fields are wrappers or Strings and may be null;
 * nothing is validated or derived in the class.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "giftrecord" table, keyed by recordId.
 */
@Table(tableName = "giftrecord", pkFieldName = "recordId", pkFieldAssign = false)
public class GiftRecord {

	private Long recordId;
	private String expireDate;
	private String failCause;
	private String giftStatus;
	private Boolean isShow;
	private String mobile;
	/**
	 * Long reference to another recordId in this same table; null when unset, and nothing here
	 * checks that the parent exists.
	 */
	private Long parentRecordId;
	private String xunleiVipType;
	private String showLocNo;
	/**
	 * Double in this bean, while GiftFlow stores giftNum as an Integer, so an explicit conversion
	 * is needed, and Double to int truncates the fractional part.
	 */
	private Double giftNum;
	private String actNo;
	private String gameId;
	private Long giftId;
	private String roleId;
	private String serverId;
	private String serverName;
	private String thirdRecordId;
	private String userId;
	private String serialNumber;
	/**
	 * Holds the stored time; fromRecordTime below is a separate field that the annotation points
	 * at this same column for filtering.
	 */
	private String recordTime;
	private String dealTime;
	/**
	 * Not a column of its own: the annotation names recordTime as its column, marks it a where
	 * column and uses GE, so setting it limits a query to recordTime at or after that value. As
	 * the field is a String, the value is passed as text and must match the column's own time
	 * format.
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.GE)
	private String fromRecordTime;

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getFailCause() {
		return failCause;
	}

	public void setFailCause(String failCause) {
		this.failCause = failCause;
	}

	public String getGiftStatus() {
		return giftStatus;
	}

	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}

	public Boolean getIsShow() {
		return isShow;
	}

	public void setIsShow(Boolean isShow) {
		this.isShow = isShow;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Long getParentRecordId() {
		return parentRecordId;
	}

	public void setParentRecordId(Long parentRecordId) {
		this.parentRecordId = parentRecordId;
	}

	public String getXunleiVipType() {
		return xunleiVipType;
	}

	public void setXunleiVipType(String xunleiVipType) {
		this.xunleiVipType = xunleiVipType;
	}

	public String getShowLocNo() {
		return showLocNo;
	}

	public void setShowLocNo(String showLocNo) {
		this.showLocNo = showLocNo;
	}

	public Double getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(Double giftNum) {
		this.giftNum = giftNum;
	}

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

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getThirdRecordId() {
		return thirdRecordId;
	}

	public void setThirdRecordId(String thirdRecordId) {
		this.thirdRecordId = thirdRecordId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getDealTime() {
		return dealTime;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public String getFromRecordTime() {
		return fromRecordTime;
	}

	public void setFromRecordTime(String fromRecordTime) {
		this.fromRecordTime = fromRecordTime;
	}
}
