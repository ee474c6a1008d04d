/*
 * Flattens one mobile-game gift package together with its game for a list view. It holds the
 * package text, picture and activation tips, per-platform URLs, status, validity window,
 * requirement flags, game name, logo and description, and the total and used counts. It is a
 * passive bean: every field starts null and changes only through its setter, so callers must not
 * assume any field is present.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 手游礼包列表项
 */
public class PackageMobilegameGiftDTO {

	private Long packageId;
	private String packageName;
	private String packageContent;
	private String packagePic;
	private String activationTips;
	private String iosUrl;
	private String androidUrl;
	/**
	 * Integer status with no codes defined in this class; it may be null when the source left it
	 * unset.
	 */
	private Integer packageStatus;
	/**
	 * Both bounds are strings that this class never compares, so a start later than the end is
	 * stored as given.
	 */
	private String startTime;
	private String endTime;
	/**
	 * needXLVip and needPhone are Integer flags; auto-unboxing a null one inside a condition
	 * throws NullPointerException, so test for null before using them as numbers.
	 */
	private Integer needXLVip;
	private Integer needPhone;
	/**
	 * gameType is an Integer with no values defined in this class; it can be null like the rest.
	 */
	private Integer gameType;
	private String logo;
	private String gameName;
	private String description;
	/**
	 * The remaining count is total minus used: total 500 and used 120 leave 380. If either is
	 * null, that subtraction throws on unboxing.
	 */
	private Integer total;
	private Integer used;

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

	public String getPackageContent() {
		return packageContent;
	}

	public void setPackageContent(String packageContent) {
		this.packageContent = packageContent;
	}

	public String getPackagePic() {
		return packagePic;
	}

	public void setPackagePic(String packagePic) {
		this.packagePic = packagePic;
	}

	public String getActivationTips() {
		return activationTips;
	}

	public void setActivationTips(String activationTips) {
		this.activationTips = activationTips;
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

	public Integer getPackageStatus() {
		return packageStatus;
	}

	public void setPackageStatus(Integer packageStatus) {
		this.packageStatus = packageStatus;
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

	public Integer getNeedXLVip() {
		return needXLVip;
	}

	public void setNeedXLVip(Integer needXLVip) {
		this.needXLVip = needXLVip;
	}

	public Integer getNeedPhone() {
		return needPhone;
	}

	public void setNeedPhone(Integer needPhone) {
		this.needPhone = needPhone;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getUsed() {
		return used;
	}

	public void setUsed(Integer used) {
		this.used = used;
	}

}
