/*
 * Records one distribution of a product to a guild user, mapped to the mobileguildspread table
 * with seqId as its key field. It holds the user and product ids, the version, size and platform,
 * the start time and a standalone download path. It also holds an install-finished flag and the
 * product's channel code and id within an APK package. Accessors are plain getters and setters
 * with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.mobileguild;

import com.syriza.common.dao.annotation.Table;

/**
 * As with the game table, pkFieldName must match the name of the seqId field.
 */
@Table(tableName = "mobileguildspread", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileGuildSpread {
	/**
	 * 明细编号
	 */
	private Long seqId;
	
	/**
	 * 用户编号
	 */
	private Long guildUserId;
	
	/**
	 * 产品编号
	 */
	private String gameId;
	
	/**
	 * 产品版本
	 */
	private String appVersion;
	
	/**
	 * 应用大小
	 */
	private String appSize;
	
	/**
	 * 操作系统
	 */
	private String platform;
	
	/**
	 * 分发开始时间
	 */
	private String inputTime;
	
	/**
	 *  单机模式下的下载路径
	 */
	private String downloadUrl;
	
	/**
	 * 安装情况 为true时则表示已经安装完成
	 */
	private boolean hasFinished;
	
	/**
	 * 产品在某个apk包中的渠道编码
	 */
	private String channelId;
	
	/**
	 * 产品在某个apk包中的ID
	 */
	private Long apkId;
	
	public Long getApkId() {
		return apkId;
	}

	public void setApkId(Long apkId) {
		this.apkId = apkId;
	}

	/**
	 * seqId is boxed and stays null until it is assigned.
	 */
	public Long getSeqId() {
		return seqId;
	}
	
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	
	public Long getGuildUserId() {
		return guildUserId;
	}
	
	public void setGuildUserId(Long guildUserId) {
		this.guildUserId = guildUserId;
	}
	
	public String getGameId() {
		return gameId;
	}
	
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	public String getAppVersion() {
		return appVersion;
	}
	
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	/**
	 * appSize is free text; no unit or number is parsed here.
	 */
	public String getAppSize() {
		return appSize;
	}
	
	public void setAppSize(String appSize) {
		this.appSize = appSize;
	}
	
	public String getPlatform() {
		return platform;
	}
	
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public String getInputTime() {
		return inputTime;
	}
	
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	
	public String getDownloadUrl() {
		return downloadUrl;
	}
	
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	
	/**
	 * hasFinished is a primitive boolean, so it defaults to false and can never be null, unlike
	 * isDel in MobileGuildGame; its getter uses the get prefix rather than is.
	 */
	public boolean getHasFinished() {
		return hasFinished;
	}
	
	public void setHasFinished(boolean hasFinished) {
		this.hasFinished = hasFinished;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
}
