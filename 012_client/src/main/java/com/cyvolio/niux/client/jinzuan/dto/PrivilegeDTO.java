/*
 * Describes one privilege as a bean. It holds the privilege's type, level, annual flag, numeric
 * value, short name, validity flag and description. All fields are wrapper or reference types that
 * start null. There is no logic beyond getters and setters.
 */
package com.cyvolio.niux.client.jinzuan.dto;

/**
 * 特权
 * 
 */
public class PrivilegeDTO {

	private Long seqId;
	private Integer privilegeType;
	private Integer levelNum;
	/**
	 * Integer flag; its meaning is not interpreted anywhere in this class.
	 */
	private Integer isAnnual;
	/**
	 * Long wrapper, so callers must handle null.
	 */
	private Long value;
	private String simpleName;
	/**
	 * A Boolean wrapper with getter getIsvalid, so bean tools see the property "isvalid". Unboxing
	 * it while null throws NullPointerException.
	 */
	private Boolean isvalid;
	private String privilegeDesc;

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

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	public Boolean getIsvalid() {
		return isvalid;
	}

	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}

	public String getPrivilegeDesc() {
		return privilegeDesc;
	}

	public void setPrivilegeDesc(String privilegeDesc) {
		this.privilegeDesc = privilegeDesc;
	}

}
