/*
 * Holds one row of the common_content_response_conf table: a key-value content entry with its
 * condition, source and description. The @Table annotation marks unitag as the primary-key field,
 * and @Column gives the explicit column names.
 */
package com.cyvolio.niux.data.tips.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="common_content_response_conf",pkFieldName="unitag")
public class CommonContentResponseConf {
	private Long unitag;
	
	/**
	 * Stored as an uninterpreted String. Nothing in this class parses the condition.
	 */
	@Column(columnName="content_cond")
	private String contentCond;
	
	private String source;
	
	@Column(columnName="content_key")
	private String contentKey;
	
	@Column(columnName="content_value")
	private String contentValue;
	
	@Column(columnName="content_desc")
	private String contentDesc;

	public Long getUnitag() {
		return unitag;
	}

	public void setUnitag(Long unitag) {
		this.unitag = unitag;
	}

	public String getContentCond() {
		return contentCond;
	}

	public void setContentCond(String contentCond) {
		this.contentCond = contentCond;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getContentKey() {
		return contentKey;
	}

	public void setContentKey(String contentKey) {
		this.contentKey = contentKey;
	}

	public String getContentValue() {
		return contentValue;
	}

	public void setContentValue(String contentValue) {
		this.contentValue = contentValue;
	}

	public String getContentDesc() {
		return contentDesc;
	}

	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}
	
}
