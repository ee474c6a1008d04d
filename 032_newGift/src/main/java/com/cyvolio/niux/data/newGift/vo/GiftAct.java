/*
 * Holds one row of the giftact table, which links an activity number to a staff member with an
 * admin flag and a status. It has only plain accessors with no checks.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼包活动表对应实体
 *
 */
@Table(tableName = "giftact", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftAct {
	private Long seqId;
	private Integer isAdmin; //是否是超级管理员（0=是，1=不是）
	private String actNo;	//平台
	private String actStaff;	//员工
	private Integer status;	//状态
	private String editBy;	//修改人
	private String editTime;	//修改时间
	
	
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
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	/**
	 * 0 means admin and 1 means not, so test for 0 rather than for a non-zero value. The value may
	 * also be null.
	 */
	public Integer getIsAdmin() {
		return isAdmin;
	}
	public void setIsAdmin(Integer isAdmin) {
		this.isAdmin = isAdmin;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getActStaff() {
		return actStaff;
	}
	public void setActStaff(String actStaff) {
		this.actStaff = actStaff;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
}
