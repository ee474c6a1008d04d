/*
 * Carries one game APK build record: its URL, name, picture paths, packaging time and type,
 * status, tester notes and test time, force-update settings, channel SDK version, and flags for
 * automatic packaging and publishing. The Table annotation names the table and apkId as primary
 * key. Unlike the other records here, it sets no pkFieldAssign. MobileGameChannelApk also carries
 * an apkId field of the same Long type.
 */
package com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "mobileGameApk", pkFieldName = "apkId")
public class MobileGameApk{
	private Long apkId;
	private String gameId;
	private String apkUrl;
	private String path;//游戏介绍图片使用逗号隔开
	private String apkName;
	private String packageTime;
	/**
	 * apkStatus is a free-form string; this class defines no allowed values or transitions between
	 * them.
	 */
	private String apkStatus;
	private String testRemark;
	private String testUser;
	private String testTime;
	private String submitTestRemark;
	private String muliPhotoUrl;
	private Integer packageType;//打包类型: 0.手工打包   1自动打包 
	private Integer isWDJGame;//是否是豌豆荚游戏 0:是豌豆荚游戏   
	private Integer isForceUpdate;//是否强制升级 
	private Integer canForceUpdate;//是否支持强制升级  1 支持
	
	
    private String sdkVersion;//渠道sdk版本号："25",

	
	private Boolean hasAutoPackage;//是否自动打包

	private Boolean hasAutoPublish;//是否自动发布

	

	
	
	
	
	
	
	/**
	 * packageType is returned as stored, and values other than the 0 and 1 listed on the field are
	 * not rejected. hasAutoPackage is a separate field that nothing here keeps in step with it, so
	 * the two can disagree.
	 */
	public Integer getPackageType() {
		return packageType;
	}
	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
	}
	/**
	 * path keeps several picture paths in one comma-separated string. This getter returns the
	 * joined string as is, so callers must split it themselves.
	 */
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getApkUrl() {
		return apkUrl;
	}
	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}
	public Long getApkId() {
		return apkId;
	}
	public void setApkId(Long apkId) {
		this.apkId = apkId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getApkName() {
		return apkName;
	}
	public void setApkName(String apkName) {
		this.apkName = apkName;
	}
	public String getPackageTime() {
		return packageTime;
	}
	public void setPackageTime(String packageTime) {
		this.packageTime = packageTime;
	}
	public String getApkStatus() {
		return apkStatus;
	}
	public void setApkStatus(String apkStatus) {
		this.apkStatus = apkStatus;
	}
	public String getTestRemark() {
		return testRemark;
	}
	public void setTestRemark(String testRemark) {
		this.testRemark = testRemark;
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
	public Integer getIsWDJGame() {
		return isWDJGame;
	}
	public void setIsWDJGame(Integer isWDJGame) {
		this.isWDJGame = isWDJGame;
	}
	/**
	 * isForceUpdate and canForceUpdate are separate Integers, and nothing here stops a forced
	 * update from being set while canForceUpdate is not 1.
	 */
	public Integer getIsForceUpdate() {
		return isForceUpdate;
	}
	public void setIsForceUpdate(Integer isForceUpdate) {
		this.isForceUpdate = isForceUpdate;
	}
	public Integer getCanForceUpdate() {
		return canForceUpdate;
	}
	public void setCanForceUpdate(Integer canForceUpdate) {
		this.canForceUpdate = canForceUpdate;
	}
	/**
	 * sdkVersion is a string, so comparing versions by it compares text: "9" sorts after "25"
	 * because '9' is greater than '2'.
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}
	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	public Boolean getHasAutoPackage() {
		return hasAutoPackage;
	}
	public void setHasAutoPackage(Boolean hasAutoPackage) {
		this.hasAutoPackage = hasAutoPackage;
	}
	public Boolean getHasAutoPublish() {
		return hasAutoPublish;
	}
	public void setHasAutoPublish(Boolean hasAutoPublish) {
		this.hasAutoPublish = hasAutoPublish;
	}
}
