/*
 * Carries one entry of the web gift ranking: package id and name, rank position, a single game
 * URL, and validity bounds held as strings.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 网游礼包排行榜
 */
public class RankingListWebGiftDTO {

	private Long packageId;
	private String packageName;
	/**
	 * Rank position as an Integer; this bean does no sorting, and a null value throws if it is
	 * unboxed for comparison.
	 */
	private Integer displayOrder;
	private String gameUrl;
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

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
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
