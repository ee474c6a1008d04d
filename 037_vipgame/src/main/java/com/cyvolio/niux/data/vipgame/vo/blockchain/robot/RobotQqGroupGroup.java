/*
 * Plain bean for the robotqqgroupgroup table, keyed by seqid, whose getters and setters only pass
 * values through. One field, gnamelike, is not a column of its own but a query filter aimed at the
 * gname column.
 */
package com.cyvolio.niux.data.vipgame.vo.blockchain.robot;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "robotqqgroupgroup", pkFieldName = "seqid",pkFieldAssign=false)
public class RobotQqGroupGroup {

	private Long seqid;
	/**
	 * Boxed Integer, null until set.
	 */
	private Integer gid;
	
	private String gname;
	/**
	 * Annotated as a where-column on gname with operator LIKE, so it filters on gname instead of
	 * being stored under its own name; any wildcard characters must already be in the value the
	 * caller sets, since none are added here.
	 */
	@Column(columnName = "gname", isWhereColumn = true, operator = Operator.LIKE)
	private String gnamelike;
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

	public Integer getGid() {
		return gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	public String getGname() {
		return gname;
	}

	public void setGname(String gname) {
		this.gname = gname;
	}

	public String getGnamelike() {
		return gnamelike;
	}

	public void setGnamelike(String gnamelike) {
		this.gnamelike = gnamelike;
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
