/*
 * Carries one gift package hit from a search, covering both web and mobile packages: its id, name,
 * content, picture, validity window, game name and type, plus the total and used counts. It has no
 * logic.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 礼包搜索结果（网游、手游）
 */
public class SearchPackageDTO {

	private Long packageId;
	private String packageName;
	private String packageContent;
	private String packagePic;
	private String startTime;
	private String endTime;
	private String gameName;
	/**
	 * The class heading covers both web and mobile packages, and this is the only field here that
	 * could tell them apart; it may be null.
	 */
	private Integer gameType;
	/**
	 * The remaining count is total minus used: total 300 and used 297 leave 3. Both are Integer,
	 * so check for null before doing that arithmetic.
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

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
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
