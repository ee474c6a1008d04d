package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Maps to table lychat_detail; pkFieldAssign is false, so seqId is left to the database on insert
 * and should stay null for new rows.
 */
@Table(tableName = "lychat_detail", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatDetailVO {

	/**
	 * Null until the row is stored, since the key is assigned by the database.
	 */
	private Long seqId; // 流水号
	/**
	 * Same column name and String type as gameId in LyChatGameVO and LyChatWarningSensitiveVO,
	 * which lets rows be matched across those tables.
	 */
	private String gameId; // 渠道编号
	private Integer serverId; // 服务器编号
	private String customerId; // 帐号
	private String roleId; // 角色id
	private String roleName; // 角色名字
	private Integer roleLevel; // 角色等级

	/**
	 * Times are kept as strings, so any range filtering compares them as text and depends on a
	 * fixed, sortable format.
	 */
	private String chatTime; // 发言时间
	private String chatIp; // 发言IP地址
	private String chatContent; // 发言内容
	private String chatContentStyle; // 发言css样式
	private String chatChannel; // 发言频道
	
	/**
	 * Integer code with no values defined here; null when no warning type was recorded.
	 */
	private Integer warnType;    //告警类型

	/**
	 * getChatChannel 发言频道
	 * 
	 * @return the chatChannel
	 */
	public String getChatChannel() {
		return chatChannel;
	}

	/**
	 * setChatChannel 发言频道
	 * 
	 * @param chatChannel
	 *            the chatChannel to set
	 */
	public void setChatChannel(String chatChannel) {
		this.chatChannel = chatChannel;
	}

	/**
	 * getChatContent 发言内容
	 * 
	 * @return the chatContent
	 */
	public String getChatContent() {
		return chatContent;
	}

	/**
	 * setChatContent 发言内容
	 * 
	 * @param chatContent
	 *            the chatContent to set
	 */
	public void setChatContent(String chatContent) {
		this.chatContent = chatContent;
	}

	/**
	 * getChatContentStyle 发言css样式
	 * 
	 * @return the chatContentStyle
	 */
	public String getChatContentStyle() {
		return chatContentStyle;
	}

	/**
	 * setChatContentStyle 发言css样式
	 * 
	 * @param chatContentStyle
	 *            the chatContentStyle to set
	 */
	public void setChatContentStyle(String chatContentStyle) {
		this.chatContentStyle = chatContentStyle;
	}

	/**
	 * getChatIp 发言IP地址
	 * 
	 * @return the chatIp
	 */
	public String getChatIp() {
		return chatIp;
	}

	/**
	 * setChatIp 发言IP地址
	 * 
	 * @param chatIp
	 *            the chatIp to set
	 */
	public void setChatIp(String chatIp) {
		this.chatIp = chatIp;
	}

	/**
	 * getChatTime 发言时间
	 * 
	 * @return the chatTime
	 */
	public String getChatTime() {
		return chatTime;
	}

	/**
	 * setChatTime 发言时间
	 * 
	 * @param chatTime
	 *            the chatTime to set
	 */
	public void setChatTime(String chatTime) {
		this.chatTime = chatTime;
	}

	/**
	 * getCustomerId 帐号
	 * 
	 * @return the customerId
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * setCustomerId 帐号
	 * 
	 * @param customerId
	 *            the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * getGameId 渠道编号
	 * 
	 * @return the gameId
	 */
	public String getGameId() {
		return gameId;
	}

	/**
	 * setGameId 渠道编号
	 * 
	 * @param gameId
	 *            the gameId to set
	 */
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Integer getWarnType() {
		return warnType;
	}

	public void setWarnType(Integer warnType) {
		this.warnType = warnType;
	}

	/**
	 * getRoleId 角色id
	 * 
	 * @return the roleId
	 */
	public String getRoleId() {
		return roleId;
	}

	/**
	 * setRoleId 角色id
	 * 
	 * @param roleId
	 *            the roleId to set
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * getRoleLevel 角色等级
	 * 
	 * @return the roleLevel
	 */
	public Integer getRoleLevel() {
		return roleLevel;
	}

	/**
	 * setRoleLevel 角色等级
	 * 
	 * @param roleLevel
	 *            the roleLevel to set
	 */
	public void setRoleLevel(Integer roleLevel) {
		this.roleLevel = roleLevel;
	}

	/**
	 * getRoleName 角色名字
	 * 
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * setRoleName 角色名字
	 * 
	 * @param roleName
	 *            the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * getSeqId 流水号
	 * 
	 * @return the seqId
	 */
	public Long getSeqId() {
		return seqId;
	}

	/**
	 * setSeqId 流水号
	 * 
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	/**
	 * getServerId 服务器编号
	 * 
	 * @return the serverId
	 */
	public Integer getServerId() {
		return serverId;
	}

	/**
	 * setServerId 服务器编号
	 * 
	 * @param serverId
	 *            the serverId to set
	 */
	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}

}
