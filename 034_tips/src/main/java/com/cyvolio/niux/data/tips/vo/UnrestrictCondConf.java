/*
 * Holds one row of the unrestrict_cond_conf table, with the same condition key, value and
 * description fields as RestrictCondConf. unitag is the primary-key field named in @Table.
 */
package com.cyvolio.niux.data.tips.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="unrestrict_cond_conf",pkFieldName="unitag")
public class UnrestrictCondConf {

	private Long unitag;
	
	@Column(columnName="cond_key")
	private String condKey;
	
	@Column(columnName="cond_value")
	private String condValue;
	
	@Column(columnName="cond_desc")
	private String condDesc;

	public Long getUnitag() {
		return unitag;
	}

	public void setUnitag(Long unitag) {
		this.unitag = unitag;
	}

	public String getCondKey() {
		return condKey;
	}

	public void setCondKey(String condKey) {
		this.condKey = condKey;
	}

	public String getCondValue() {
		return condValue;
	}

	public void setCondValue(String condValue) {
		this.condValue = condValue;
	}

	public String getCondDesc() {
		return condDesc;
	}

	public void setCondDesc(String condDesc) {
		this.condDesc = condDesc;
	}
	
}
