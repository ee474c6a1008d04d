/*
 * Represents a single web gift code and its claim. There is no @Table because rows live in tables
 * suffixed by packageId/100, so the table is derived per package. For example, packageId 1234 maps
 * to suffix 12, and every id from 1200 to 1299 shares that suffix.
 */
package com.cyvolio.niux.data.giftcenter.vo;

/**
 * 网游礼包激活码，分表 package_webgame_gift_key_&lt;packageId/100&gt;
 */
public class PackageWebgameGiftKey {

	private Long seqid;
	private Long packageId;
	private Long gameId;
	private Long platformId;
	private String giftKey;
	/**
	 * receivedUid is text while UserGiftRecord stores uid as a Long, so moving a claim between the
	 * two needs a conversion.
	 */
	private String receivedUid;
	private String receivedTime;
	/** 0-未领取 1-已领取 */
	private Integer keyStatus;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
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

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public String getReceivedUid() {
		return receivedUid;
	}

	public void setReceivedUid(String receivedUid) {
		this.receivedUid = receivedUid;
	}

	public String getReceivedTime() {
		return receivedTime;
	}

	public void setReceivedTime(String receivedTime) {
		this.receivedTime = receivedTime;
	}

	public Integer getKeyStatus() {
		return keyStatus;
	}

	public void setKeyStatus(Integer keyStatus) {
		this.keyStatus = keyStatus;
	}

}
