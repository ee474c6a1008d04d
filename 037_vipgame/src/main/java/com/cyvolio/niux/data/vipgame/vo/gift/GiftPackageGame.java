/*
 * Holds one row of the giftpackagegame table, tying a game to a package through a String packageId
 * that matches the type of GiftPackage's key. It is a plain bean keyed by seqId, and every field
 * is nullable.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "giftpackagegame" table, keyed by seqId.
 */
@Table(tableName = "giftpackagegame", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftPackageGame {

	private Long seqId;
	private String gameId;
	private Boolean isNeedBindMobile;
	/**
	 * No range check is made here, and a null value cannot be unboxed to an int.
	 */
	private Integer minRoleLevelNum;
	private String packageId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Boolean getIsNeedBindMobile() {
		return isNeedBindMobile;
	}

	public void setIsNeedBindMobile(Boolean isNeedBindMobile) {
		this.isNeedBindMobile = isNeedBindMobile;
	}

	public Integer getMinRoleLevelNum() {
		return minRoleLevelNum;
	}

	public void setMinRoleLevelNum(Integer minRoleLevelNum) {
		this.minRoleLevelNum = minRoleLevelNum;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}
}
