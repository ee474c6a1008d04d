package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Maps to lychat_warning_sensitive; the same chat fields as LyChatDetailVO plus a per-hour
 * sensitive-word count.
 */
@Table(tableName = "lychat_warning_sensitive", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatWarningSensitiveVO {

	private Long seqId; // 流水号
	private String gameId; // 渠道编号
	private Integer serverId; // 服务器编号
	private String customerId; // 帐号
	private String roleId; // 角色id
	private String roleName; // 角色名字
	private Integer roleLevel; // 角色等级

	private String chatTime; // 发言时间
	private String chatIp; // 发言IP地址
	private String chatContent; // 发言内容
	private String chatContentStyle; // 发言css样式
	private String chatChannel; // 发言频道

	/**
	 * Count of uses of the current sensitive word within the same hour, per the field comment.
	 */
	private Integer numOfSen; // 当前敏感词在同一小时内的总共使有用的总数量
	/**
	 * Two rows are equal when gameId, serverId, customerId and roleName match, so in a set or map
	 * key each player role collapses to one entry regardless of chat content or seqId.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof LyChatWarningSensitiveVO))
			return false;

		LyChatWarningSensitiveVO that = (LyChatWarningSensitiveVO) o;

		// customerId, gameId, roleName and serverId must be non-null on this object, otherwise
		// equals throws NullPointerException; a null field on the other object just gives false.
		if (!customerId.equals(that.customerId))
			return false;
		if (!gameId.equals(that.gameId))
			return false;
		if (!roleName.equals(that.roleName))
			return false;
		if (!serverId.equals(that.serverId))
			return false;

		return true;
	}

	/**
	 * Uses the same four fields as equals, as the equals/hashCode contract requires; keep the two
	 * in step when changing either.
	 */
	@Override
	public int hashCode() {
		// Throws NullPointerException if any of the four key fields is null, so fill them before
		// putting the object into a hash-based collection.
		int result = gameId.hashCode();
		result = 31 * result + serverId.hashCode();
		result = 31 * result + customerId.hashCode();
		result = 31 * result + roleName.hashCode();
		return result;
	}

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

	/**
	 * getNumOfSen 当前敏感词在同一小时内的总共使有用的总数量
	 * 
	 * @return the numOfSen
	 */
	public Integer getNumOfSen() {
		return numOfSen;
	}

	/**
	 * setNumOfSen 当前敏感词在同一小时内的总共使有用的总数量
	 * 
	 * @param numOfSen
	 *            the numOfSen to set
	 */
	public void setNumOfSen(Integer numOfSen) {
		this.numOfSen = numOfSen;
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
