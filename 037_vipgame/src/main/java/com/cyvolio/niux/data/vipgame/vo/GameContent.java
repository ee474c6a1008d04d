/*
 * Holds one content entry for a game: its type, title, body text, display flags, jump link,
 * publish date, ordering and audit fields, kept as private fields with paired getters and setters.
 * The class-level @Table annotation names seqId as the primary-key field, with pkFieldAssign set
 * to false. No method checks a value or relates one field to another. Each getter returns exactly
 * what its setter last stored, or null for a field never set. The listed contentType labels are
 * likewise not enforced here, so any String can be stored.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(pkFieldName="seqId",pkFieldAssign=false)
public class GameContent {
	
	private Long seqId;
	/**
	 * 内容类别 NOTIC（公告），EVT（活动），NEWS（新闻），STRATEGY（游戏攻略）
	 */
	private String contentType;
	
	/**
	 * Boxed Boolean, so besides true and false it is null until set; code that unboxes it, or
	 * bold, jump and red below, must handle null first.
	 */
	private Boolean alreadyDelete;
	
	private String remark;
	
	private Boolean bold;
	
	private String content;
	
	private Boolean jump;
	
	private String jumpUrl;
	
	/**
	 * Stored as a String rather than a date type, so its format is whatever the caller supplies;
	 * nothing here parses or validates it.
	 */
	private String publishDate;
	
	private Boolean red;
	
	/**
	 * Boxed Integer with no range check; it stays null until a caller sets it.
	 */
	private Integer displayOrder;
	
	private String title;
	
	/**
	 * Boxed Long set only through setGameFK; nothing here requires it to be non-null.
	 */
	private Long gameFK;
	
	/**
	 * inputBy, inputTime, editBy and editTime are plain Strings filled by callers. No code here
	 * stamps them automatically, and the times are not parsed.
	 */
	private String inputBy;
	
	private String inputTime;
	
	private String editBy;
	
	private String editTime;
	
	@Column(isWhereColumn=true,columnName="publishDate",operator=Operator.LE)
	private String toPublishDate;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public Boolean getAlreadyDelete() {
		return alreadyDelete;
	}

	public void setAlreadyDelete(Boolean alreadyDelete) {
		this.alreadyDelete = alreadyDelete;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Boolean getBold() {
		return bold;
	}

	public void setBold(Boolean bold) {
		this.bold = bold;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Boolean getJump() {
		return jump;
	}

	public void setJump(Boolean jump) {
		this.jump = jump;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public Boolean getRed() {
		return red;
	}

	public void setRed(Boolean red) {
		this.red = red;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getGameFK() {
		return gameFK;
	}

	public void setGameFK(Long gameFK) {
		this.gameFK = gameFK;
	}

	public String getToPublishDate() {
		return toPublishDate;
	}

	public void setToPublishDate(String toPublishDate) {
		this.toPublishDate = toPublishDate;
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

}
