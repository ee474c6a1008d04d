/*
 * Holds one row of the blackwhiteinfo table named in its @Table annotation: a Long seqId as the
 * key field plus seven strings for type, bwtype, info, overdue date, reason, editor and edit time.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldAssign is false here, whereas ChargeDayEnd sets it true.
 */
@Table(tableName="blackwhiteinfo",pkFieldAssign=false,pkFieldName="seqId")
public class BlackWhiteInfo {
	/**
	 * This is a wrapper type, so a new entry carries null as its key until setSeqId is called.
	 */
	private Long seqId;
	private String type;
	private String bwtype;
	private String info;
	/**
	 * Dates are kept as strings, so this class enforces no format.
	 */
	private String overduedate;
	private String editTime;
	private String reason;
	private String editor;
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getBwtype() {
		return bwtype;
	}
	public void setBwtype(String bwtype) {
		this.bwtype = bwtype;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getOverduedate() {
		return overduedate;
	}
	public void setOverduedate(String overduedate) {
		this.overduedate = overduedate;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getEditor() {
		return editor;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}
