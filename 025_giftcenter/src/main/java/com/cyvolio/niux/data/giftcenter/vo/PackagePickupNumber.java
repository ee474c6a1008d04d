/*
 * Keeps a count, in times, for one gift package in package_pickup_number. gameType is needed next
 * to packageId because web and mobile packages live in different tables, so their ids may
 * coincide.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼包的淘号次数
 */
@Table(tableName = "package_pickup_number", pkFieldName = "seqid", pkFieldAssign = false)
public class PackagePickupNumber {

	private Long seqid;
	private Long packageId;
	/** 1-网游 2-手游 */
	private Integer gameType;
	private Integer times;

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

	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

}
