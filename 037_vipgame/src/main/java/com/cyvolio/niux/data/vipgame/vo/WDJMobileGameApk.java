package com.cyvolio.niux.data.vipgame.vo;

import java.io.Serializable;

/**
 * Holds details of a game package and a channel build of it, the test state and remarks, and an
 * isWDJGame marker, as a Serializable value with no table annotation. The fields fall into
 * blank-line-separated groups: the game's apk, the channel apk, the tester, and the remarks and
 * extras. Each accessor only reads or writes its own field. All fields are boxed or String, so
 * unset values come back as null.
 */
public class WDJMobileGameApk implements Serializable {

	private String gameId;
	private String apkUrl;
	private String path;
	private String apkName;
	private Integer packageType;

	/**
	 * The channel group carries its own channelApkId beside apkId, so one object can describe a
	 * base apk and a channel build at the same time.
	 */
	private Long channelApkId;
	private Long apkId;
	private String channelId;
	private String channelApkName;
	private String packageTime;
	private String downLoadLink;
	/**
	 * The field and its accessors are spelled channleApkStatus, so code calling them must use that
	 * spelling.
	 */
	private String channleApkStatus;
	
	private String testUser;
	private String testTime;
	
	private String submitTestRemark;
	private String testRemark;
	private String muliPhotoUrl;
	/**
	 * isWDJGame is an Integer rather than a Boolean, and nothing here limits which numbers it may
	 * hold. Unboxing a null into an int throws NullPointerException.
	 */
	private Integer isWDJGame;
	
	
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getApkUrl() {
		return apkUrl;
	}
	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getApkName() {
		return apkName;
	}
	public void setApkName(String apkName) {
		this.apkName = apkName;
	}
	public Integer getPackageType() {
		return packageType;
	}
	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}
	public Long getChannelApkId() {
		return channelApkId;
	}
	public void setChannelApkId(Long channelApkId) {
		this.channelApkId = channelApkId;
	}
	public Long getApkId() {
		return apkId;
	}
	public void setApkId(Long apkId) {
		this.apkId = apkId;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getChannelApkName() {
		return channelApkName;
	}
	public void setChannelApkName(String channelApkName) {
		this.channelApkName = channelApkName;
	}
	public String getPackageTime() {
		return packageTime;
	}
	public void setPackageTime(String packageTime) {
		this.packageTime = packageTime;
	}
	public String getDownLoadLink() {
		return downLoadLink;
	}
	public void setDownLoadLink(String downLoadLink) {
		this.downLoadLink = downLoadLink;
	}
	public String getChannleApkStatus() {
		return channleApkStatus;
	}
	public void setChannleApkStatus(String channleApkStatus) {
		this.channleApkStatus = channleApkStatus;
	}
	public String getTestUser() {
		return testUser;
	}
	public void setTestUser(String testUser) {
		this.testUser = testUser;
	}
	public String getTestTime() {
		return testTime;
	}
	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}
	public String getSubmitTestRemark() {
		return submitTestRemark;
	}
	public void setSubmitTestRemark(String submitTestRemark) {
		this.submitTestRemark = submitTestRemark;
	}
	public String getTestRemark() {
		return testRemark;
	}
	public void setTestRemark(String testRemark) {
		this.testRemark = testRemark;
	}
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
	}
	public Integer getIsWDJGame() {
		return isWDJGame;
	}
	public void setIsWDJGame(Integer isWDJGame) {
		this.isWDJGame = isWDJGame;
	}
	
	
	

}
