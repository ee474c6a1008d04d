/*
 * Carries a single cheating report as plain mutable state. It records who filed the report (game,
 * server, role, account) and whom it accuses. It also records when and how the cheating happened
 * with its evidence references, and how the report was handled. It has no logic: each getter
 * returns its field and each setter overwrites it without validation, so every field stays null
 * until set. All times are Strings, so their format is whatever the caller supplies.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class CheatingReportDTO {

	/** 举报序列号 **/
	private Long seqid;
	/** 游戏id **/
	private String providerGameId;
	//** 游戏大区 **/
	private String providerServerId;
	//** 游戏角色名 **/
	private String providerRoleName;
	//** 游戏账户id **/
	private String providerUserId;
	//** 举报时间 **/
	private String reportTime;
	//** 被举报者游戏id **/
	private String cheaterGameId;
	//** 被举报者游戏大区 **/
	private String cheaterServerId;
	//** 被举报者游戏角色名 **/
	private String cheaterRoleName;
	//** 被举报者游戏账户id **/
	private String cheaterCustomerId;
	//** 违规发生时间 **/
	private String timeOfCheating;
	//** 举报说明 **/
	private String descOfCheating;
	//** 僵尸代码 **/
	private String videoOfCheating;
	//** 僵尸截图 **/
	private String urlOfCheating;
	//** 处理者  **/
	private String handler;
	//** 处理时间 **/
	private String handleTime;
	//** 处理说明 **/
	private String handleDesc;
	//** 是否处理  0 未处理/1 已处理 **/
	private Integer status;
	//** 封号时间 (单位秒) **/
	private Long lockSeconds;
	/**
	 * Two more time strings with no comment of their own; nothing in this class relates them to
	 * reportTime, handleTime or the other times, so their meaning is set only by the code that
	 * fills them.
	 */
	private String startTime;
	private String endTime;
	
	/**
	 * Boxed Long, so a report whose sequence number was never set reads back null rather than 0.
	 */
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getProviderGameId() {
		return providerGameId;
	}
	public void setProviderGameId(String providerGameId) {
		this.providerGameId = providerGameId;
	}
	public String getProviderServerId() {
		return providerServerId;
	}
	public void setProviderServerId(String providerServerId) {
		this.providerServerId = providerServerId;
	}
	public String getProviderRoleName() {
		return providerRoleName;
	}
	public void setProviderRoleName(String providerRoleName) {
		this.providerRoleName = providerRoleName;
	}
	public String getProviderUserId() {
		return providerUserId;
	}
	public void setProviderUserId(String providerUserId) {
		this.providerUserId = providerUserId;
	}
	public String getReportTime() {
		return reportTime;
	}
	public void setReportTime(String reportTime) {
		this.reportTime = reportTime;
	}
	/**
	 * The accused-side fields mirror the reporter-side ones (game, server, role name, account),
	 * but the account field is providerUserId on the reporter side and cheaterCustomerId here.
	 */
	public String getCheaterGameId() {
		return cheaterGameId;
	}
	public void setCheaterGameId(String cheaterGameId) {
		this.cheaterGameId = cheaterGameId;
	}
	public String getCheaterServerId() {
		return cheaterServerId;
	}
	public void setCheaterServerId(String cheaterServerId) {
		this.cheaterServerId = cheaterServerId;
	}
	public String getCheaterRoleName() {
		return cheaterRoleName;
	}
	public void setCheaterRoleName(String cheaterRoleName) {
		this.cheaterRoleName = cheaterRoleName;
	}
	public String getCheaterCustomerId() {
		return cheaterCustomerId;
	}
	public void setCheaterCustomerId(String cheaterCustomerId) {
		this.cheaterCustomerId = cheaterCustomerId;
	}
	public String getTimeOfCheating() {
		return timeOfCheating;
	}
	public void setTimeOfCheating(String timeOfCheating) {
		this.timeOfCheating = timeOfCheating;
	}
	public String getDescOfCheating() {
		return descOfCheating;
	}
	public void setDescOfCheating(String descOfCheating) {
		this.descOfCheating = descOfCheating;
	}
	public String getVideoOfCheating() {
		return videoOfCheating;
	}
	public void setVideoOfCheating(String videoOfCheating) {
		this.videoOfCheating = videoOfCheating;
	}
	public String getUrlOfCheating() {
		return urlOfCheating;
	}
	public void setUrlOfCheating(String urlOfCheating) {
		this.urlOfCheating = urlOfCheating;
	}
	/**
	 * handler, handleTime and handleDesc are independent of status; setting one never updates the
	 * others, so callers must keep them consistent.
	 */
	public String getHandler() {
		return handler;
	}
	public void setHandler(String handler) {
		this.handler = handler;
	}
	public String getHandleTime() {
		return handleTime;
	}
	public void setHandleTime(String handleTime) {
		this.handleTime = handleTime;
	}
	public String getHandleDesc() {
		return handleDesc;
	}
	public void setHandleDesc(String handleDesc) {
		this.handleDesc = handleDesc;
	}
	/**
	 * Boxed, so null is possible alongside the documented 0 and 1; the class does not restrict the
	 * value.
	 */
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * Returned exactly as stored, in seconds; a caller wanting larger units must convert, e.g.
	 * 86400 seconds is 1440 minutes, or one day.
	 */
	public Long getLockSeconds() {
		return lockSeconds;
	}
	public void setLockSeconds(Long lockSeconds) {
		this.lockSeconds = lockSeconds;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
}
