/*
 * Mutable holder for agent queries, filtering by agent id and two yes/no flags, plus paging.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 代理商查询条件
 */
public class ReplaceRechargeAgentArg {

	private String agentId;
	/**
	 * Both flags are Boolean wrappers, so each can be null as well as true or false. Their
	 * getIs/setIs accessors make bean binding see properties named isGuild and isValid.
	 */
	private Boolean isGuild;
	private Boolean isValid;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public Boolean getIsGuild() {
		return isGuild;
	}

	public void setIsGuild(Boolean isGuild) {
		this.isGuild = isGuild;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
