/*
 * Represents one row of the timetask table, keyed by seqid. A row describes a named task with
 * timing fields, a display order, a shell name, a main class name and a remark, plus audit fields.
 * The class only stores values: nothing here parses or checks runtime, eachtime or unit, so their
 * format is set by whatever writes and reads them.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "timetask", pkFieldName = "seqid", pkFieldAssign = false)
public class TimeTask {
	private Long seqid;
	private String taskname;
	/**
	 * runtime, eachtime and unit are all Strings, so numeric-looking values are not range-checked
	 * or converted here, and null is accepted.
	 */
	private String runtime;
	private String eachtime;
	private String unit;
	/**
	 * displayorder is a boxed Integer and may be null. Sorting code that unboxes it must handle
	 * rows where it was never set.
	 */
	private Integer displayorder;
	private String shellname;
	private String mainclassname;
	private String remark;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getTaskname() {
		return taskname;
	}

	public void setTaskname(String taskname) {
		this.taskname = taskname;
	}

	public String getRuntime() {
		return runtime;
	}

	public void setRuntime(String runtime) {
		this.runtime = runtime;
	}

	public String getEachtime() {
		return eachtime;
	}

	public void setEachtime(String eachtime) {
		this.eachtime = eachtime;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Integer getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(Integer displayorder) {
		this.displayorder = displayorder;
	}

	public String getShellname() {
		return shellname;
	}

	public void setShellname(String shellname) {
		this.shellname = shellname;
	}

	public String getMainclassname() {
		return mainclassname;
	}

	public void setMainclassname(String mainclassname) {
		this.mainclassname = mainclassname;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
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
