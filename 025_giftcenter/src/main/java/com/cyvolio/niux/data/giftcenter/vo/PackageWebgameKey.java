/*
 * Mutable bean with the same eight fields and accessors as the mobile-game key class, but a
 * separate type with no shared parent, so a change to one must be repeated in the other.
 */
package com.cyvolio.niux.data.giftcenter.vo;

public class PackageWebgameKey {

	private Long seqid;

	private String giftKey;

	private String receivedUid;

	/**
	 * Held as free text; no parsing or format check happens here, and the getter returns exactly
	 * what was set.
	 */
	private String receivedTime;

	private Integer keyStatus;
	
	private Long gameId;
	
	/**
	 * Integer wrapper, not boolean: any number or null can be stored, and unboxing a null value
	 * throws NullPointerException.
	 */
	private Integer isPickup;

	private Long platformId;

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public Integer getKeyStatus() {
		return keyStatus;
	}

	public void setKeyStatus(Integer keyStatus) {
		this.keyStatus = keyStatus;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Integer getIsPickup() {
		return isPickup;
	}

	public void setIsPickup(Integer isPickup) {
		this.isPickup = isPickup;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public String getReceivedTime() {
		return receivedTime;
	}

	public void setReceivedTime(String receivedTime) {
		this.receivedTime = receivedTime;
	}

	public String getReceivedUid() {
		return receivedUid;
	}

	public void setReceivedUid(String receivedUid) {
		this.receivedUid = receivedUid;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}
