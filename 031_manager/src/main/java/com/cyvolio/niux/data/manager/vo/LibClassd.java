/*
 * Mutable bean for one LibClassd record, holding a numeric seqid alongside string codes, with
 * plain accessors that store values unchanged, null included.
 */
package com.cyvolio.niux.data.manager.vo;

public class LibClassd {
	private Long seqid;
	/**
	 * The field names start with a capital letter, unlike the lowercase setter parameters, so the
	 * setters can assign without using this and still reach the field.
	 */
	private String ClassNo;
	private String ItemNo;
	private String ClassItemId;
	private String ItemName;
	/**
	 * Boxed, so it can be null, and unboxing it into an int then throws NullPointerException.
	 */
	private Integer ItemOrder;
	private String Remark;
	private String EditBy;
	private String EditTime;

	/**
	 * Declared apart from the other fields but handled the same way, with a plain getter and
	 * setter.
	 */
	private String ItemValue;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getClassNo() {
		return ClassNo;
	}

	public void setClassNo(String classNo) {
		ClassNo = classNo;
	}

	public String getItemNo() {
		return ItemNo;
	}

	public void setItemNo(String itemNo) {
		ItemNo = itemNo;
	}

	public String getClassItemId() {
		return ClassItemId;
	}

	public void setClassItemId(String classItemId) {
		ClassItemId = classItemId;
	}

	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public Integer getItemOrder() {
		return ItemOrder;
	}

	public void setItemOrder(Integer itemOrder) {
		ItemOrder = itemOrder;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getEditBy() {
		return EditBy;
	}

	public void setEditBy(String editBy) {
		EditBy = editBy;
	}

	public String getEditTime() {
		return EditTime;
	}

	public void setEditTime(String editTime) {
		EditTime = editTime;
	}

	public String getItemValue() {
		return ItemValue;
	}

	public void setItemValue(String itemValue) {
		ItemValue = itemValue;
	}
}
