/*
 * Holds one gift-record row as a mutable bean with a no-argument constructor and one getter and
 * setter per field, so callers fill it field by field and read it back unchanged. It does no
 * validation, conversion or defaulting: every field starts null and each setter stores the given
 * reference as is, including null.
 */
package com.cyvolio.niux.bonuscenter.dto;

public class GiftRecordDTO {
	/**
	 * Identifiers are wrapper types, so an unset id is null rather than zero, and a caller
	 * unboxing it to a primitive gets a NullPointerException.
	 */
	private Long recordId;
	private Long giftId;
	private String userId;
	private String gameId;
	private String serverId;
	private String serverName;
	private String roleId;
	/**
	 * A Double, so fractional amounts are kept as the caller passes them; nothing here rounds them
	 * or checks for negatives.
	 */
	private Double giftNum;
	private String mobile;
	private String giftStatus;
	private String actNo;
	private String thirdRecordId;
	private String failCause;
	/**
	 * The time and date fields are plain strings, so their format is whatever the writer used;
	 * nothing here parses or checks it.
	 */
	private String recordTime;
	private String dealTime;
	private String expireDate;
	private String xunleiVipType;
	private Long parentRecordId;
	/**
	 * Boolean flags are three-valued: null means unset, which is distinct from false.
	 */
	private Boolean isShow;
	private String showLocNo;
	private String serialNumber;
	private Boolean releaseStatus;
	private String releaseTime;
	private Integer goodId;
	
	
	
	public Long getRecordId() {
		return recordId;
	}
	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public Double getGiftNum() {
		return giftNum;
	}
	public void setGiftNum(Double giftNum) {
		this.giftNum = giftNum;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getGiftStatus() {
		return giftStatus;
	}
	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getThirdRecordId() {
		return thirdRecordId;
	}
	public void setThirdRecordId(String thirdRecordId) {
		this.thirdRecordId = thirdRecordId;
	}
	public String getFailCause() {
		return failCause;
	}
	public void setFailCause(String failCause) {
		this.failCause = failCause;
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
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public String getXunleiVipType() {
		return xunleiVipType;
	}
	public void setXunleiVipType(String xunleiVipType) {
		this.xunleiVipType = xunleiVipType;
	}
	public Long getParentRecordId() {
		return parentRecordId;
	}
	public void setParentRecordId(Long parentRecordId) {
		this.parentRecordId = parentRecordId;
	}
	/**
	 * Named getIsShow for the field isShow, so bean-style tools that read getter names see the
	 * property as isShow.
	 */
	public Boolean getIsShow() {
		return isShow;
	}
	public void setIsShow(Boolean isShow) {
		this.isShow = isShow;
	}
	public String getShowLocNo() {
		return showLocNo;
	}
	public void setShowLocNo(String showLocNo) {
		this.showLocNo = showLocNo;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	/**
	 * Returns the wrapper, which may be null; using it directly as an if condition throws
	 * NullPointerException when it is unset.
	 */
	public Boolean getReleaseStatus() {
		return releaseStatus;
	}
	public void setReleaseStatus(Boolean releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
	public String getReleaseTime() {
		return releaseTime;
	}
	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}
	public Integer getGoodId() {
		return goodId;
	}
	public void setGoodId(Integer goodId) {
		this.goodId = goodId;
	}
	/**
	 * The serverName accessors come after the others, but member order has no effect on how the
	 * bean is read or written.
	 */
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	

}
