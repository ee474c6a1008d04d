/*
 * Carries one hot web-game package for the home page: its id, an extra text field, a picture, its
 * name, validity bounds as strings, and a logo.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 首页热门网游礼包
 */
public class WebHotGiftDTO {

	private Long packageId;
	/**
	 * ext1 and pic1 are used as named; this class gives them no meaning beyond being strings that
	 * a caller fills in.
	 */
	private String ext1;
	private String pic1;
	private String packageName;
	private String startTime;
	private String endTime;
	private String logo;

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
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

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

}
