/*
 * Plain data holder for one row of the mobilegameextinfo table. It links a String mobile game id
 * to four Integer category codes for class, feature, theme and label, with accessors that pass
 * values through unchanged.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "mobilegameextinfo", pkFieldName = "seqid", pkFieldAssign = false)
public class MobileGameExtInfo {
	private Long seqid; // 标识id
	private String mobileGameId; // 手游id
	/**
	 * All four codes are Integer wrappers, so an unset code reads back as null, and unboxing it
	 * into an int throws NullPointerException. The meaning of each number is not defined in this
	 * class.
	 */
	private Integer mobileGameClass; // 手游分类
	private Integer mobileGameFeature; // 手游特色
	private Integer mobileGameTheme; // 手游题材
	private Integer mobileGameLable; // 手游标签

	/**
	 * seqid is the Long key named in the Table annotation; mobileGameId is stored as a plain
	 * String beside it.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getMobileGameId() {
		return mobileGameId;
	}

	public void setMobileGameId(String mobileGameId) {
		this.mobileGameId = mobileGameId;
	}

	public Integer getMobileGameClass() {
		return mobileGameClass;
	}

	public void setMobileGameClass(Integer mobileGameClass) {
		this.mobileGameClass = mobileGameClass;
	}

	public Integer getMobileGameFeature() {
		return mobileGameFeature;
	}

	public void setMobileGameFeature(Integer mobileGameFeature) {
		this.mobileGameFeature = mobileGameFeature;
	}

	public Integer getMobileGameTheme() {
		return mobileGameTheme;
	}

	public void setMobileGameTheme(Integer mobileGameTheme) {
		this.mobileGameTheme = mobileGameTheme;
	}

	public Integer getMobileGameLable() {
		return mobileGameLable;
	}

	public void setMobileGameLable(Integer mobileGameLable) {
		this.mobileGameLable = mobileGameLable;
	}
}
