/*
 * Carries one gift package for the search bar: its id, game type, a picture and display text, a
 * position, its name and a validity window as strings.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 首页搜索栏礼包
 */
public class SearchGiftDTO {

	private Long packageId;
	private Integer gameType;
	/**
	 * pic and showTxt are held apart from packageName, so the bar can show text that differs from
	 * the package's own name.
	 */
	private String pic;
	private String showTxt;
	/**
	 * Integer position with no sorting in this class; a null value throws if it is unboxed for
	 * comparison.
	 */
	private Integer displayOrder;
	private String packageName;
	private String startTime;
	private String endTime;

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getShowTxt() {
		return showTxt;
	}

	public void setShowTxt(String showTxt) {
		this.showTxt = showTxt;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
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

}
