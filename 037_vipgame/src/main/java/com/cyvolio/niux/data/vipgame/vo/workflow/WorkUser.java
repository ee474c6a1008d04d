/*
 * Maps one row of workuser: an account placed in the flow identified by flowNo, with a
 * displayOrder and input and edit audit strings. The no-argument constructor and the accessors let
 * instances be built and then filled property by property. No field is checked or derived.
 */
package com.cyvolio.niux.data.vipgame.vo.workflow;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "workuser", pkFieldName = "seqid", pkFieldAssign = false)
public class WorkUser {

	/**
	 * db:workuser fields:fields automatic generat
	 */
	private Long seqid;

	/**
	 * type:VARCHAR comment:流程编号
	 */
	private String flowNo;

	/**
	 * type:VARCHAR comment:账号
	 */
	private String account;

	/**
	 * type:INT comment:显示顺序
	 */
	private Integer displayOrder;

	/**
	 * type:VARCHAR comment:录入人
	 */
	private String inputBy;

	/**
	 * type:VARCHAR comment:录入时间
	 */
	private String inputTime;

	/**
	 * type:VARCHAR comment:操作人
	 */
	private String editBy;

	/**
	 * type:VARCHAR comment:操作时间
	 */
	private String editTime;

	/**
	 * This is the class's only constructor, so removing it changes nothing today. If another
	 * constructor is added, this one must be kept so instances can still be created without
	 * arguments.
	 */
	public WorkUser() {
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	
	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * A boxed Integer, so a row may have no order, and sorting by it must handle null.
	 */
	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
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
