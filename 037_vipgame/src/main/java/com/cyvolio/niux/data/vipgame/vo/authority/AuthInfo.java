/*
 * Carries one authorisation record as a plain bean mapped to the authinfo table, with seqId as its
 * key field. Every getter returns its field unchanged and every setter overwrites it, so the class
 * holds no logic, defaults or validation.
 */
package com.cyvolio.niux.data.vipgame.vo.authority;

import com.syriza.common.dao.annotation.Table;

/**
 * 权限验证用户信息类
 */
@Table(tableName = "authinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class AuthInfo {

	private Long seqId;
	private String authId;
	private String bizName;
	private String platName;
	/**
	 * Boxed Boolean, so getIsValid returns null rather than false until a value is set, and
	 * unboxing that null to a primitive throws a NullPointerException.
	 */
	private Boolean isValid;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	/**
	 * authKey and authIp are plain strings kept alongside authId; this class neither compares,
	 * formats nor relates them.
	 */
	private String authKey;
	private String authIp;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getBizName() {
		return bizName;
	}

	public void setBizName(String bizName) {
		this.bizName = bizName;
	}

	public String getPlatName() {
		return platName;
	}

	public void setPlatName(String platName) {
		this.platName = platName;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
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

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public String getAuthIp() {
		return authIp;
	}

	public void setAuthIp(String authIp) {
		this.authIp = authIp;
	}

}
