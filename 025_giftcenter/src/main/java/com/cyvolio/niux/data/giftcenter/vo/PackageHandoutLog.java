/*
 * Maps one entry of the code handout log: the receiving uid, the time, the package and its type,
 * the issued code, and the package name, validity, game, platform and counts, all held in the row
 * itself. The seqid key uses pkFieldAssign = false, like the sibling tables. It is a plain bean
 * with no checks, so each field holds whatever the writer set.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼包激活码发放日志
 */
@Table(tableName = "package_handout_log", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageHandoutLog {

	private Long seqid;
	/**
	 * Boxed Long, so an entry that was never filled has a null uid.
	 */
	private Long uid;
	/**
	 * The log time is a string and is never set automatically by this class.
	 */
	private String logTime;
	private Long packageId;
	/** 1-网游 2-手游 */
	private Integer gameType;
	/**
	 * The issued code is stored as text exactly as given.
	 */
	private String giftKey;
	/**
	 * The package name and validity, and below them the game name, are kept as text on the log
	 * row, so an entry can be read without looking up packageId or gameId.
	 */
	private String packageName;
	private String packageStartTime;
	private String packageEndTime;
	private Long gameId;
	private String gameName;
	/**
	 * Boxed Long with no values defined here; it may be null.
	 */
	private Long platformId;
	/** 发放时的总数 */
	private Integer logNumTotal;
	/** 发放时的已领数 */
	private Integer logNumUsed;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getLogTime() {
		return logTime;
	}

	public void setLogTime(String logTime) {
		this.logTime = logTime;
	}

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

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageStartTime() {
		return packageStartTime;
	}

	public void setPackageStartTime(String packageStartTime) {
		this.packageStartTime = packageStartTime;
	}

	public String getPackageEndTime() {
		return packageEndTime;
	}

	public void setPackageEndTime(String packageEndTime) {
		this.packageEndTime = packageEndTime;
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

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public Integer getLogNumTotal() {
		return logNumTotal;
	}

	public void setLogNumTotal(Integer logNumTotal) {
		this.logNumTotal = logNumTotal;
	}

	public Integer getLogNumUsed() {
		return logNumUsed;
	}

	public void setLogNumUsed(Integer logNumUsed) {
		this.logNumUsed = logNumUsed;
	}

}
