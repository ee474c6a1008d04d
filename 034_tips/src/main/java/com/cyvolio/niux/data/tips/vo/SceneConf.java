/*
 * Holds one row of the scene_conf table. The row holds five String tag columns next to its primary
 * key unitag. The @Table annotation names unitag as the key, and each tag field is mapped through
 * @Column.
 */
package com.cyvolio.niux.data.tips.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="scene_conf",pkFieldName="unitag")
public class SceneConf {
	private Long unitag;
	
	/**
	 * Every tag in this class is stored as a String, while each table's own unitag is a Long.
	 */
	@Column(columnName="restrict_cond_tag")
	private String restrictCondTag;
	
	@Column(columnName="unrestrict_cond_tag")
	private String unrestrictCondTag;
	
	@Column(columnName="task_conf_tag")
	private String taskConfTag;
	
	@Column(columnName="fixed_rtn_tag")
	private String fixedRtnTag;
	
	@Column(columnName="common_rtn_tag")
	private String commonRtnTag;

	

	/**
	 * The accessors are plain: none of them checks or converts the tag strings.
	 */
	public String getUnrestrictCondTag() {
		return unrestrictCondTag;
	}

	public void setUnrestrictCondTag(String unrestrictCondTag) {
		this.unrestrictCondTag = unrestrictCondTag;
	}

	public Long getUnitag() {
		return unitag;
	}

	public void setUnitag(Long unitag) {
		this.unitag = unitag;
	}

	public String getRestrictCondTag() {
		return restrictCondTag;
	}

	public void setRestrictCondTag(String restrictCondTag) {
		this.restrictCondTag = restrictCondTag;
	}

	public String getTaskConfTag() {
		return taskConfTag;
	}

	public void setTaskConfTag(String taskConfTag) {
		this.taskConfTag = taskConfTag;
	}

	public String getFixedRtnTag() {
		return fixedRtnTag;
	}

	public void setFixedRtnTag(String fixedRtnTag) {
		this.fixedRtnTag = fixedRtnTag;
	}

	public String getCommonRtnTag() {
		return commonRtnTag;
	}

	public void setCommonRtnTag(String commonRtnTag) {
		this.commonRtnTag = commonRtnTag;
	}
	
	
}
