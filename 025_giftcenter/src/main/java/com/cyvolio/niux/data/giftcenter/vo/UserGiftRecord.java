/*
 * Records one gift code handed to a user. It has no @Table because rows are split by uid%100, so
 * uid must be set before a table can be chosen. For example, uid 12345 goes to suffix 45.
 */
package com.cyvolio.niux.data.giftcenter.vo;

/**
 * 用户领取礼包记录，分表 user_gift_record_&lt;uid%100&gt;
 */
public class UserGiftRecord {

	private Long uid;
	private String recordTime;
	private String giftKey;
	private Long platformId;
	private Long gameId;
	/** 1-网游 2-手游 */
	private Integer gameType;
	/**
	 * packageId alone is ambiguous; gameType above says whether it refers to a web package or a
	 * mobile package.
	 */
	private Long packageId;

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

}
