/*
 * Maps the code counts of one package, keyed by seqid and linked to a package through packageId
 * and gameType.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼包(网游、手游)的激活码总数和已领数
 */
@Table(tableName = "package_gift_number", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageGiftNumber {

	private Long seqid;
	private Long packageId;
	/** 1-网游 2-手游 */
	private Integer gameType;
	/**
	 * The remaining codes are total minus used: total 200 and used 199 leave 1. Both are Integer,
	 * so unboxing a null one throws.
	 */
	private Integer total;
	private Integer used;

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

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getUsed() {
		return used;
	}

	public void setUsed(Integer used) {
		this.used = used;
	}

}
