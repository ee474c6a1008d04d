/*
 * Holds one agent-recharge announcement row: type, title, content, publish date, display order, a
 * delete flag, and input and edit audit fields. toPublishDate, bound to publishDate with
 * Operator.LE, lets the same object select announcements published at or before a given time.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 代充公告；isValid 0 已删除
 */
@Table(tableName = "replace_announcement", pkFieldName = "seqId")
public class ReplaceAnnouncement {

	private Long seqId;

	private Integer announcementType;

	private String title;

	private String content;

	private String publishDate;

	/**
	 * displayOrder is an Integer; the class does no sorting, so ordering is left to whoever
	 * queries the rows.
	 */
	private Integer displayOrder;

	/**
	 * isValid is an Integer here, not a Boolean as in the coin classes; values other than the
	 * documented 0 are not defined in this class, and null is also possible.
	 */
	private Integer isValid;

	private String inputBy;

	private String inputTime;

	private String editBy;

	private String editTime;

	/**
	 * Inclusive upper bound: with toPublishDate T, a row whose publishDate equals T still matches.
	 */
	@Column(columnName = "publishDate", isWhereColumn = true, operator = Operator.LE)
	private String toPublishDate;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getAnnouncementType() {
		return announcementType;
	}

	public void setAnnouncementType(Integer announcementType) {
		this.announcementType = announcementType;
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

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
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

	public String getToPublishDate() {
		return toPublishDate;
	}

	public void setToPublishDate(String toPublishDate) {
		this.toPublishDate = toPublishDate;
	}
}
