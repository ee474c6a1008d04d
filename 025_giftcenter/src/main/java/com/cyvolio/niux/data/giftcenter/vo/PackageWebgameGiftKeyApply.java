/*
 * Holds one code that a vendor sent with a pending web gift application. It is kept in the single
 * table package_webgame_gift_key_apply rather than in the split key tables. It has no claim
 * fields, so it records no receiver.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 厂商提交的网游礼包激活码（0-待审）
 */
@Table(tableName = "package_webgame_gift_key_apply", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageWebgameGiftKeyApply {

	private Long seqid;
	private Long packageId;
	private Long gameId;
	private Long platformId;
	private String giftKey;
	/**
	 * Read by the pending value in the class comment. In PackageWebgameGiftKey the same field name
	 * means claimed or not.
	 */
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

	public Integer getKeyStatus() {
		return keyStatus;
	}

	public void setKeyStatus(Integer keyStatus) {
		this.keyStatus = keyStatus;
	}

}
