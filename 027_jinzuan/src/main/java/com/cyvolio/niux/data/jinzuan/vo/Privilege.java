/*
 * Maps a row of jinzuan_privilege: a privilege type with a level, a value, the isAnnual flag, a
 * short name, a validity flag, a description, and who entered and last edited it and when. The
 * class only stores and returns these fields and never derives one from another or checks them.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_privilege", pkFieldName="seqId", pkFieldAssign=false)
public class Privilege {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 特权类型
	 */
	private Integer privilegeType;
	/**
	 * 特权等级
	 */
	private Integer levelNum;
	/**
	 * 是否包月
	 */
	private Integer isAnnual;
	/**
	 * 特权值
	 */
	private Long value;

	/**
	 * 简版名称
	 */
	private String simpleName;
	/**
	 * 是否有效
	 */
	private Boolean isvalid;
	/**
	 * 说明
	 */
	private String privilegeDesc;
	
	/**
	 * 录入管理员
	 */
	private String inputBy;
	
	/**
	 * 录入时间
	 */
	private String inputTime;
	
	/**
	 * 修改管理员
	 */
	private String editBy;
	/**
	 * 修改时间
	 */
	private String editTime;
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
	public String getPrivilegeDesc() {
		return privilegeDesc;
	}
	public void setPrivilegeDesc(String privilegeDesc) {
		this.privilegeDesc = privilegeDesc;
	}
	/**
	 * isvalid is a Boolean rather than a boolean, so it has three states. A null from this getter
	 * throws NullPointerException when used directly as an if condition.
	 */
	public Boolean getIsvalid() {
		return isvalid;
	}
	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}
	public String getSimpleName() {
		return simpleName;
	}
	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Integer getPrivilegeType() {
		return privilegeType;
	}
	public void setPrivilegeType(Integer privilegeType) {
		this.privilegeType = privilegeType;
	}
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}
	/**
	 * isAnnual is an Integer rather than a Boolean, so any int can be stored, and this class gives
	 * no meaning to particular values.
	 */
	public Integer getIsAnnual() {
		return isAnnual;
	}
	public void setIsAnnual(Integer isAnnual) {
		this.isAnnual = isAnnual;
	}
	public Long getValue() {
		return value;
	}
	public void setValue(Long value) {
		this.value = value;
	}
}
