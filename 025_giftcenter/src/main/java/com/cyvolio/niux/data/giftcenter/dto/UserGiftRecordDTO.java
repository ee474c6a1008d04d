/*
 * Carries one row of a user's gift history: who claimed it, when, and which code they got,
 * together with the package's id, name, type, validity window, status and logo.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 我的礼包
 */
public class UserGiftRecordDTO {

	/**
	 * Boxed Long uid, unlike the int uid in PrizeUser, so a missing user reads as null rather than
	 * 0.
	 */
	private Long uid;
	/**
	 * The claim time is kept as a string; this bean neither parses it nor orders records by it.
	 */
	private String recordTime;
	/**
	 * The issued code is held as text, exactly as the source supplied it.
	 */
	private String giftKey;
	/** 1-网游 2-手游 */
	private Integer gameType;
	private Long packageId;
	private String packageName;
	private String startTime;
	private String endTime;
	/**
	 * Integer status with no codes defined here; it can be null.
	 */
	private Integer packageStatus;
	private String logo;

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getPackageStatus() {
		return packageStatus;
	}

	public void setPackageStatus(Integer packageStatus) {
		this.packageStatus = packageStatus;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

}
