/*
 * Holds one vic_groups_operators row pairing a group id with an operator id, plus who edited it
 * and when.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "vic_groups_operators" table, keyed by seqId.
 */
@Table(tableName = "vic_groups_operators", pkFieldName = "seqId", pkFieldAssign = false)
public class VicGroupsOperators {

	private Long seqId;
	/**
	 * Both ids are Longs; nothing here stops the same pair from being stored twice.
	 */
	private Long groupId;
	private Long operatorId;
	/**
	 * editBy and editTime are plain Strings, filled in by callers.
	 */
	private String editBy;
	private String editTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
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
