/*
 * Carries one gift record as a mutable bean: its ids, actNo, count, times, serial number, server
 * name and two status values. Fields start null and change only through the setters.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class GiftRecordDTO {

	private Long giftId;
	private Long recordId;
	private String actNo;
	/**
	 * An Integer, so an unset count is null rather than zero, and adding counts means handling
	 * null before unboxing.
	 */
	private Integer giftNum;
	private String recordTime;
	private String expireDate;
	private String serialNumber;
	private String serverName;
	private String giftStatus;
	/**
	 * A Boolean wrapper with three possible states: null, true or false.
	 */
	private Boolean releaseStatus;

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public Integer getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(Integer giftNum) {
		this.giftNum = giftNum;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getGiftStatus() {
		return giftStatus;
	}

	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}

	public Boolean getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Boolean releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}
