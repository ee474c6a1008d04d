/*
 * Holds an emergencymessage row. It carries a title, content and link, a maintenance window, a
 * notice window, a server-status flag and three push flags, plus the gameId and fenQuNum it
 * applies to. Four annotated fields add range filters on beginNoticeTime and endNoticeTime, so one
 * instance can describe a message and also select messages by when their notice begins or ends.
 * Unlike the customer classes, @Table sets pkFieldAssign to true for messageId.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "emergencymessage", pkFieldAssign = true, pkFieldName = "messageId")
public class EmergencyMessage {

	private Long messageId;// 主键
	private String title;// 标题
	private String content;// 内容
	private String linkUrl;// 链接
	/**
	 * All four window times are plain strings, and nothing here checks that a begin time comes
	 * before its end time.
	 */
	private String beginMaintainTime;// 开始维护时间
	private String endMaintainTime;// 结束维护时间
	private String beginNoticeTime;// 开始通知时间
	/**
	 * Both from-bounds use GT and both to-bounds use LT, so each range excludes both of its ends:
	 * a message whose beginNoticeTime equals fromBeginNoticeTime is not matched.
	 */
	@Column(isWhereColumn = true, columnName = "beginNoticeTime", operator = Operator.GT)
	private String fromBeginNoticeTime;
	@Column(isWhereColumn = true, columnName = "beginNoticeTime", operator = Operator.LT)
	private String toBeginNoticeTime;
	private String endNoticeTime;// 结束通知时间
	/**
	 * The endNoticeTime pair is declared the same way, so it also excludes both of its bounds.
	 */
	@Column(isWhereColumn = true, columnName = "endNoticeTime", operator = Operator.GT)
	private String fromEndNoticeTime;
	@Column(isWhereColumn = true, columnName = "endNoticeTime", operator = Operator.LT)
	private String toEndNoticeTime;
	/**
	 * These flags are Boolean wrappers, so they are null rather than false until set, and unboxing
	 * an unset one throws NullPointerException.
	 */
	private Boolean isAutoChangeServerStatus;// 是否改变游戏服状态
	private Boolean isPushToGameOfficial;//是否推送到官方官网
	private Boolean isPushToYY;//是否推送到yy
	private Boolean isPushToBox;// 是否推送到盒子
	private String gameId;// 游戏id
	private String fenQuNum;//分区编号
	private String messageLot;
	public String getMessageLot() {
		return messageLot;
	}
	public void setMessageLot(String messageLot) {
		this.messageLot = messageLot;
	}
	public Long getMessageId() {
		return messageId;
	}
	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public String getBeginMaintainTime() {
		return beginMaintainTime;
	}
	public void setBeginMaintainTime(String beginMaintainTime) {
		this.beginMaintainTime = beginMaintainTime;
	}
	public String getEndMaintainTime() {
		return endMaintainTime;
	}
	public void setEndMaintainTime(String endMaintainTime) {
		this.endMaintainTime = endMaintainTime;
	}
	public String getBeginNoticeTime() {
		return beginNoticeTime;
	}
	public void setBeginNoticeTime(String beginNoticeTime) {
		this.beginNoticeTime = beginNoticeTime;
	}
	public String getEndNoticeTime() {
		return endNoticeTime;
	}
	public void setEndNoticeTime(String endNoticeTime) {
		this.endNoticeTime = endNoticeTime;
	}
	public Boolean getIsAutoChangeServerStatus() {
		return isAutoChangeServerStatus;
	}
	public void setIsAutoChangeServerStatus(Boolean isAutoChangeServerStatus) {
		this.isAutoChangeServerStatus = isAutoChangeServerStatus;
	}
	public Boolean getIsPushToGameOfficial() {
		return isPushToGameOfficial;
	}
	public void setIsPushToGameOfficial(Boolean isPushToGameOfficial) {
		this.isPushToGameOfficial = isPushToGameOfficial;
	}
	public Boolean getIsPushToYY() {
		return isPushToYY;
	}
	public void setIsPushToYY(Boolean isPushToYY) {
		this.isPushToYY = isPushToYY;
	}
	public Boolean getIsPushToBox() {
		return isPushToBox;
	}
	public void setIsPushToBox(Boolean isPushToBox) {
		this.isPushToBox = isPushToBox;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getFenQuNum() {
		return fenQuNum;
	}
	public void setFenQuNum(String fenQuNum) {
		this.fenQuNum = fenQuNum;
	}
	public String getFromBeginNoticeTime() {
		return fromBeginNoticeTime;
	}
	public void setFromBeginNoticeTime(String fromBeginNoticeTime) {
		this.fromBeginNoticeTime = fromBeginNoticeTime;
	}
	public String getToBeginNoticeTime() {
		return toBeginNoticeTime;
	}
	public void setToBeginNoticeTime(String toBeginNoticeTime) {
		this.toBeginNoticeTime = toBeginNoticeTime;
	}
	public String getFromEndNoticeTime() {
		return fromEndNoticeTime;
	}
	public void setFromEndNoticeTime(String fromEndNoticeTime) {
		this.fromEndNoticeTime = fromEndNoticeTime;
	}
	public String getToEndNoticeTime() {
		return toEndNoticeTime;
	}
	public void setToEndNoticeTime(String toEndNoticeTime) {
		this.toEndNoticeTime = toEndNoticeTime;
	}
	
}
