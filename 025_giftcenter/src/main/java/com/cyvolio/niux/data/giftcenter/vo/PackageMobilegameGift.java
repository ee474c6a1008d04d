/*
 * Maps one row of package_mobilegame_gift, a mobile-game gift package whose codes are handed out,
 * through the shared DAO by its @Table name and seqid key. Its fields match
 * PackageMobilegameGiftApply except that this class has packagePic and lacks regesterUrl. Code
 * that copies one into the other must therefore set packagePic separately and drop regesterUrl.
 * The codes themselves are PackageMobilegameGiftKey rows that carry a packageId.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 手游礼包（审核通过后发码的礼包）
 */
@Table(tableName = "package_mobilegame_gift", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageMobilegameGift {

	private Long seqid;
	/**
	 * Spelled gameId here but gameid in PackageMobileGameTest, so code that matches the two must
	 * use each class's own accessor.
	 */
	private Long gameId;
	/** 厂商(平台)id */
	private Long platformId;
	private String packageName;
	private String packageContent;
	private String packagePic;
	/** 激活(使用)方法 */
	private String activationTips;
	private String iosUrl;
	private String androidUrl;
	/** 1-上线 */
	private Integer packageStatus;
	/** 发码开始时间 yyyy-MM-dd HH:mm:ss */
	private String startTime;
	/** 发码结束时间 yyyy-MM-dd HH:mm:ss */
	private String endTime;
	/** 1-需要会员 */
	private Integer needXLVip;
	/** 1-需要绑定手机 */
	private Integer needPhone;
	/**
	 * Stored as text. The startTime and endTime above use a zero-padded yyyy-MM-dd HH:mm:ss form,
	 * so comparing two of them as strings gives their order in time.
	 */
	private String applyTime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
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

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

}
