/*
 * Holds the execution outcome of a schema entry in the templateschemaresult table. It has the same
 * key and five result fields that TemplateSchema also carries, without that class's template,
 * scheduling, input or ext fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The key name matches TemplateSchema's, so a result can be paired with its schema row by
 * schemaid. pkFieldAssign differs: it is true here and false there.
 */
@Table(tableName = "templateschemaresult", pkFieldAssign = true, pkFieldName = "schemaid")
public class TemplateSchemaResult {

	private Integer schemaid;
	private Boolean isexecuted;
	private Boolean execstatus;
	private String exectime;
	private Integer spendtime;
	private String execfailreason;
	public Integer getSchemaid() {
		return schemaid;
	}
	public void setSchemaid(Integer schemaid) {
		this.schemaid = schemaid;
	}
	public Boolean getIsexecuted() {
		return isexecuted;
	}
	public void setIsexecuted(Boolean isexecuted) {
		this.isexecuted = isexecuted;
	}
	public Boolean getExecstatus() {
		return execstatus;
	}
	public void setExecstatus(Boolean execstatus) {
		this.execstatus = execstatus;
	}
	public String getExectime() {
		return exectime;
	}
	public void setExectime(String exectime) {
		this.exectime = exectime;
	}
	public Integer getSpendtime() {
		return spendtime;
	}
	public void setSpendtime(Integer spendtime) {
		this.spendtime = spendtime;
	}
	public String getExecfailreason() {
		return execfailreason;
	}
	public void setExecfailreason(String execfailreason) {
		this.execfailreason = execfailreason;
	}
}
