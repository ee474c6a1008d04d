/*
 * Carries one featured package for the top of the home page. It holds the package id, type, name,
 * content and activation tips, a validity window as strings, and the id and name of its game. It
 * is a passive bean with no checks.
 */
package com.cyvolio.niux.data.giftcenter.dto;

/**
 * 首页走心特典
 */
public class TopGiftOthersDTO {

	private Long packageId;
	/**
	 * Integer type with no values defined in this class; null is possible.
	 */
	private Integer gameType;
	private String packageName;
	private String packageContent;
	private String activationTips;
	private String startTime;
	private String endTime;
	/**
	 * The game is identified by its own boxed Long apart from packageId, so a package and its game
	 * can be looked up separately; either may be null.
	 */
	private Long gameId;
	private String gameName;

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

	public String getActivationTips() {
		return activationTips;
	}

	public void setActivationTips(String activationTips) {
		this.activationTips = activationTips;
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

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

}
