/*
 * Holds one row of the conditions table, named in the @Table annotation with seqId as its key
 * field. Each field is a nullable wrapper or String with a plain getter and setter. The class does
 * no validation, so nothing here enforces the status codes or the 0/1 range of customize.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统 条件 实体类
 */

@Table(tableName = "conditions", pkFieldName = "seqId", pkFieldAssign = false)
public class Conditions {
	/**
	 * A Long wrapper, so it stays null until a setter or the mapping layer fills it.
	 */
	private Long seqId;
	// 条件名称 
	private String conditionName;
	// 条件的 类型 可以是  外部条件  内部条件  （编辑不可修改）
	private String conditionClass;
	// 条件的 内容 (编辑不可修改)
	private String conditionUnit;
	// 条件的 起始值 可以为空 （编辑不可修改）
	private String defaultStartValue;
	// 条件的 末位值  可以为空（编辑不可修改）
	private String defaultEndValue;
	// 返回的 EL表达式值（编辑不可修改）
	private String rtnEL;
	private String compareField;//比较的字段
	//外部条件的请求地址
	private String requestURL;
	/**
	 * This and scriptEL are held as raw text; nothing in this class parses, evaluates or checks
	 * them.
	 */
	private String toJsonObjectEL;
	private String scriptEL;
	
	private Integer customize; // 是否可以自定义值 ，0为否，1为是
	// 状态  0 ：禁用条件  1 ：启用条件  2: 删除
	private Integer status;
	private String  remark;
	//操作人员的 邮箱
	private String editBy;
	//日期 默认格式
	private String editTime;
	
	
	/**
	 * The getters and setters below only read and write fields, with no checks, defaults or
	 * conversions.
	 */
	public Integer getCustomize() {
		return customize;
	}
	public void setCustomize(Integer customize) {
		this.customize = customize;
	}

	public String getRtnEL() {
		return rtnEL;
	}
	public void setRtnEL(String rtnEL) {
		this.rtnEL = rtnEL;
	}
	public String getCompareField() {
		return compareField;
	}
	public void setCompareField(String compareField) {
		this.compareField = compareField;
	}
	public String getRequestURL() {
		return requestURL;
	}
	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}
	public String getToJsonObjectEL() {
		return toJsonObjectEL;
	}
	public void setToJsonObjectEL(String toJsonObjectEL) {
		this.toJsonObjectEL = toJsonObjectEL;
	}
	public String getScriptEL() {
		return scriptEL;
	}
	public void setScriptEL(String scriptEL) {
		this.scriptEL = scriptEL;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * Callers that unbox this or any other wrapper getter to a primitive get a
	 * NullPointerException when the field is unset.
	 */
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getConditionName() {
		return conditionName;
	}
	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}
	public String getConditionClass() {
		return conditionClass;
	}
	public void setConditionClass(String conditionClass) {
		this.conditionClass = conditionClass;
	}
	public String getConditionUnit() {
		return conditionUnit;
	}
	public void setConditionUnit(String conditionUnit) {
		this.conditionUnit = conditionUnit;
	}
	public String getDefaultStartValue() {
		return defaultStartValue;
	}
	public void setDefaultStartValue(String defaultStartValue) {
		this.defaultStartValue = defaultStartValue;
	}
	public String getDefaultEndValue() {
		return defaultEndValue;
	}
	public void setDefaultEndValue(String defaultEndValue) {
		this.defaultEndValue = defaultEndValue;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	
	
}
