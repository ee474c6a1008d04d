/*
 * Table bean for user_rebate_userecord keyed by useRecordNo. UserRebateRecord rows point here
 * through their own useRecordNo field, and neither class limits how many rebate rows share one use
 * record.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 返利使用记录：状态 W 发放中、S 成功、F 失败、R 已退回；useTimeStamp 为最近一次发放的时间戳（毫秒）
 */
@Table(tableName="user_rebate_userecord",pkFieldAssign=true,pkFieldName="useRecordNo")
public class UserRebateUseRecord {
	/**
	 * Key of the table, declared with pkFieldAssign=true.
	 */
	private String useRecordNo; // 使用记录编号
	private String userId;
	private String gameId;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * useMoney is an Integer, the same type as rebateMoney in UserRebateRecord.
	 */
	private Integer useMoney; // 使用金额
	/**
	 * Any string is accepted; nothing in this class restricts it to the four single-letter codes.
	 */
	private String useStatus;
	/**
	 * useTime is text while useTimeStamp is epoch milliseconds; neither setter derives one from
	 * the other, so a writer must set both to keep them in step.
	 */
	private String useTime;
	private Long useTimeStamp;

	public String getUseRecordNo() {
		return useRecordNo;
	}

	public void setUseRecordNo(String useRecordNo) {
		this.useRecordNo = useRecordNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public Integer getUseMoney() {
		return useMoney;
	}

	public void setUseMoney(Integer useMoney) {
		this.useMoney = useMoney;
	}

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public Long getUseTimeStamp() {
		return useTimeStamp;
	}

	public void setUseTimeStamp(Long useTimeStamp) {
		this.useTimeStamp = useTimeStamp;
	}
}
