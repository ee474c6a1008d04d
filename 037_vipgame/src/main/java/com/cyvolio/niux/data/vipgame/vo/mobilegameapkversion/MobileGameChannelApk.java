/*
 * Records one channel-specific build of a game APK: the parent apkId, channel id, channel APK
 * name, packaging time, download link, status, tester notes and test time. The Table annotation
 * names the table with channelApkId as primary key and, like MobileGameApk, sets no pkFieldAssign.
 */
package com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "mobileGameChannelApk", pkFieldName = "channelApkId")
public class MobileGameChannelApk{
	private Long channelApkId;
	/**
	 * apkId has the same name and Long type as the primary key of MobileGameApk, but nothing here
	 * checks that a matching build exists.
	 */
	private Long apkId;
	private String channelId;
	private String channelApkName;
	private String packageTime;
	private String downLoadLink;
	private String channleApkStatus;
	private String testUser;
	private String testTime;
	private String submitTestRemark;
	private String testRemark;
	private String muliPhotoUrl;
	private Integer isWDJGame;//是否是豌豆荚游戏 
	
	
	
	
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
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
	/**
	 * downLoadLink is returned as stored and is never checked to be a valid URL.
	 */
	public String getDownLoadLink() {
		return downLoadLink;
	}
	public void setDownLoadLink(String downLoadLink) {
		this.downLoadLink = downLoadLink;
	}
	/**
	 * Status is a free-form string, like apkStatus on MobileGameApk; no allowed values are defined
	 * here.
	 */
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
	/**
	 * isWDJGame is a nullable Integer whose values have no fixed meaning in this class, and
	 * unboxing an unset value throws.
	 */
	public Integer getIsWDJGame() {
		return isWDJGame;
	}
	public void setIsWDJGame(Integer isWDJGame) {
		this.isWDJGame = isWDJGame;
	}
}
