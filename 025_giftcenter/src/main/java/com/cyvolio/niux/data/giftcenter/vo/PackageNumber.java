/*
 * Bean mapped by the @Table annotation to the package_number table, with seqid named as its key
 * field; it holds counts per package and game type with no logic of its own.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "package_number", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageNumber {

	private Long seqid;

	private Long packageId;

	private Integer gameType;

	private Integer total;

	/**
	 * Stored independently of total: no setter compares them, so used can exceed total, or either
	 * can be null, unless callers check.
	 */
	private Integer used;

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

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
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
