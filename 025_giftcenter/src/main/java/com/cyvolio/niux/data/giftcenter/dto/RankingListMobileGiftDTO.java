/*
 * Carries one entry of the mobile gift ranking: package id and name, its rank position, iOS and
 * Android URLs, and a validity window held as strings.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 手游礼包排行榜
 */
public class RankingListMobileGiftDTO {

	private Long packageId;
	private String packageName;
	/**
	 * Integer rank position; nothing in this bean sorts by it, and comparing a null value as an
	 * int throws on unboxing.
	 */
	private Integer displayOrder;
	private String iosUrl;
	private String androidUrl;
	private String startTime;
	private String endTime;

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

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getIosUrl() {
		return iosUrl;
	}

	public void setIosUrl(String iosUrl) {
		this.iosUrl = iosUrl;
	}

	public String getAndroidUrl() {
		return androidUrl;
	}

	public void setAndroidUrl(String androidUrl) {
		this.androidUrl = androidUrl;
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

}
