/*
 * Carries one row of the templateschema table, keyed by schemaid, plus two fields used only to
 * filter queries on it. The stored fields hold a template reference, the scheduled time, execution
 * flags, timing and failure text, and three spare ext columns. fromschematime and toschematime are
 * not columns of their own; both bind to schematime as where conditions. Every field is a boxed
 * type or a String, so any unset value reads back as null.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The annotation sets pkFieldAssign to false here, while TemplateSchemaResult sets it to true for
 * the same key name.
 */
@Table(tableName = "templateschema", pkFieldAssign = false, pkFieldName = "schemaid")
public class TemplateSchema{

	private Integer schemaid;
	private String templateid;
	private String schematime;
	/**
	 * isexecuted and execstatus are separate Boolean fields, so a row can carry either one without
	 * the other. Each may also be null, and unboxing a null into a boolean throws
	 * NullPointerException.
	 */
	private Boolean isexecuted;
	private Boolean execstatus;
	private String exectime;
	private String inputby;
	private String inputtime;
	private String ext1;
	private String ext2;
	private String ext3;
	private Boolean ispreview;
	private Integer spendtime;

	/**
	 * With GE here and LT below, a query with both set selects rows where from <= schematime < to.
	 * Two windows that share a boundary value therefore never both match the same row.
	 */
	@Column(columnName = "schematime", isWhereColumn = true, operator = Operator.GE)
	private String fromschematime;
	@Column(columnName = "schematime", isWhereColumn = true, operator = Operator.LT)
	private String toschematime;
	
	public Boolean getIspreview() {
		return ispreview;
	}
	public void setIspreview(Boolean ispreview) {
		this.ispreview = ispreview;
	}
	public Integer getSchemaid() {
		return schemaid;
	}
	public void setSchemaid(Integer schemaid) {
		this.schemaid = schemaid;
	}
	public String getTemplateid() {
		return templateid;
	}
	public void setTemplateid(String templateid) {
		this.templateid = templateid;
	}
	public String getSchematime() {
		return schematime;
	}
	public void setSchematime(String schematime) {
		this.schematime = schematime;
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
	public String getInputby() {
		return inputby;
	}
	public void setInputby(String inputby) {
		this.inputby = inputby;
	}
	public String getInputtime() {
		return inputtime;
	}
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public Integer getSpendtime() {
		return spendtime;
	}
	public void setSpendtime(Integer spendtime) {
		this.spendtime = spendtime;
	}
	public String getFromschematime() {
		return fromschematime;
	}
	public void setFromschematime(String fromschematime) {
		this.fromschematime = fromschematime;
	}
	public String getToschematime() {
		return toschematime;
	}
	public void setToschematime(String toschematime) {
		this.toschematime = toschematime;
	}
	public String getExecfailreason() {
		return execfailreason;
	}
	public void setExecfailreason(String execfailreason) {
		this.execfailreason = execfailreason;
	}
	private String execfailreason;
}
