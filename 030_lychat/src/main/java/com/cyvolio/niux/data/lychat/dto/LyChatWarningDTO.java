/*
 * Plain bean for one warning joined with the chat detail row that raised it, with getters and
 * setters only and no logic of its own. Whatever fills it decides which fields are set, so any
 * field may be null.
 */
package com.cyvolio.niux.data.lychat.dto;

/**
 * Row of lychat_warning joined with its lychat_detail row (game, server, customer, role and the
 * chat line that raised the warning).
 */
public class LyChatWarningDTO {

	/**
	 * seqId keys the warning row itself, while detailId points at the chat detail row whose values
	 * fill the lower group of fields.
	 */
	private Long seqId;
	private Long detailId;
	/**
	 * One of the STATUS_ values in LyChatConstant.
	 */
	private Integer status;
	/**
	 * Warning times are held as strings exactly as read, so comparing, parsing or formatting them
	 * is left to callers.
	 */
	private String happenTime;
	private String finishTime;

	//以下字段来自 lychat_detail
	private String gameId;
	/**
	 * serverId is the only numeric field taken from the detail row; the others are strings.
	 */
	private Integer serverId;
	private String customerId;
	private String roleName;
	private String chatTime;
	private String chatContent;

	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getDetailId() {
		return detailId;
	}
	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getHappenTime() {
		return happenTime;
	}
	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}
	public String getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public Integer getServerId() {
		return serverId;
	}
	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getChatTime() {
		return chatTime;
	}
	public void setChatTime(String chatTime) {
		this.chatTime = chatTime;
	}
	public String getChatContent() {
		return chatContent;
	}
	public void setChatContent(String chatContent) {
		this.chatContent = chatContent;
	}
}
