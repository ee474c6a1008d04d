/*
 * Holds one vendor application for a web-game gift package in package_webgame_gift_apply, the
 * pending form of PackageWebgameGift. It carries regesterUrl but no packagePic. Codes sent with
 * the application sit in PackageWebgameGiftKeyApply rows that refer to it through packageId.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 厂商提交的网游礼包申请（0-待审）
 */
@Table(tableName = "package_webgame_gift_apply", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageWebgameGiftApply {

	private Long seqid;
	private Long gameId;
	private Long platformId;
	private String packageName;
	private String packageContent;
	private String activationTips;
	/**
	 * Game site address, as documented on the same field in PackageWebgameGift.
	 */
	private String gameUrl;
	/**
	 * No format is noted here; the published package gives yyyy-MM-dd HH:mm:ss for both times.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Flags for which the published package documents 1 as required; as Integers they may also be
	 * null.
	 */
	private Integer needXLVip;
	private Integer needPhone;
	/** 注册地址 */
	private String regesterUrl;
	private String applyTime;
	/**
	 * Shares its name with the published package's online flag but holds the review value from the
	 * class comment.
	 */
	private Integer packageStatus;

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

	public String getActivationTips() {
		return activationTips;
	}

	public void setActivationTips(String activationTips) {
		this.activationTips = activationTips;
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

	public String getRegesterUrl() {
		return regesterUrl;
	}

	public void setRegesterUrl(String regesterUrl) {
		this.regesterUrl = regesterUrl;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public Integer getPackageStatus() {
		return packageStatus;
	}

	public void setPackageStatus(Integer packageStatus) {
		this.packageStatus = packageStatus;
	}

}
