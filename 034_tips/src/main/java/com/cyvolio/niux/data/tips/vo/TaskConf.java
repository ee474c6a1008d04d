/*
 * Holds one row of the task_conf table: a task limit, a description and extra information, keyed
 * by unitag as named in @Table.
 */
package com.cyvolio.niux.data.tips.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;

@Table(tableName="task_conf",pkFieldName="unitag")
public class TaskConf {

	private Long unitag;
	
	/**
	 * The limit is kept as a String, so any numeric meaning must be parsed by the caller.
	 */
	@Column(columnName="task_limit")
	private String taskLimit;
	
	@Column(columnName="task_desc")
	private String taskDesc;
	
	@Column(columnName="extra_info")
	private String extraInfo;

	
	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Long getUnitag() {
		return unitag;
	}

	public void setUnitag(Long unitag) {
		this.unitag = unitag;
	}

	public String getTaskLimit() {
		return taskLimit;
	}

	public void setTaskLimit(String taskLimit) {
		this.taskLimit = taskLimit;
	}

	public String getTaskDesc() {
		return taskDesc;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}
	
	
}
