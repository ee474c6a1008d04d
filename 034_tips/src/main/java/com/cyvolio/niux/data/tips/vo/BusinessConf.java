/*
 * Holds one row of the business_conf table for the annotation-driven DAO. The @Table annotation
 * names unitag as its primary-key field, and @Column maps the other fields to snake_case columns.
 */
package com.cyvolio.niux.data.tips.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="business_conf",pkFieldName="unitag")
public class BusinessConf {
	private Long unitag;
	
	@Column(columnName="business_name")
	private String businessName;
	
	@Column(columnName="scene_tag")
	private String sceneTag;
	
	/**
	 * Kept as a plain String, so no date or time format is checked here.
	 */
	@Column(columnName="start_time")
	private String startTime;
	
	private String volumn;
	
	@Column(columnName="business_desc")
	private String businessDesc;

	public Long getUnitag() {
		return unitag;
	}

	public void setUnitag(Long unitag) {
		this.unitag = unitag;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getSceneTag() {
		return sceneTag;
	}

	public void setSceneTag(String sceneTag) {
		this.sceneTag = sceneTag;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getVolumn() {
		return volumn;
	}

	public void setVolumn(String volumn) {
		this.volumn = volumn;
	}

	public String getBusinessDesc() {
		return businessDesc;
	}

	public void setBusinessDesc(String businessDesc) {
		this.businessDesc = businessDesc;
	}
	
}
