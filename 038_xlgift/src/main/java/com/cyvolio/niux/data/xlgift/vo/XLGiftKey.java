/*
 * Describes one activation code: its seqid, platform and package ids, the code text, who received
 * it and when, and a status. It has no @Table annotation, because its table name changes from game
 * to game.
 */
package com.cyvolio.niux.data.xlgift.vo;

/**
 * 激活码：表 package_key_&lt;gameId&gt; 的一行（表由 PackageKeyDaoImpl.createPackageKeyTable 建立）；
 * 作查询条件时用 platformId、packageId
 */
public class XLGiftKey {

	private Long seqid;
	private Long platformId;
	private Long packageId;
	private String giftKey;
	/**
	 * receivedUid and receivedTime are Strings; this class does not tie them to keyStatus.
	 */
	private String receivedUid;
	private String receivedTime;
	/**
	 * 0 未领取
	 */
	private Integer keyStatus;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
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
