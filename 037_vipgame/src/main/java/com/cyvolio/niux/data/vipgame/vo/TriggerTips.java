/*
 * Holds a tip with a title, content, link URL, background picture URL, input time and trigger
 * type, all settable without checks.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "triggertips" table, keyed by seqid.
 */
@Table(tableName = "triggertips", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerTips {

	private Long seqid;
	private String title;
	private String inputTime;
	private String content;
	private String linkUrl;
	private String bgPicUrl;
	/**
	 * An Integer wrapper that accepts any int value or null; the meaning of each value is not
	 * defined here, and its type differs from the Boolean triggerType of TriggerMessage.
	 */
	private Integer triggerType;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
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

	public String getBgPicUrl() {
		return bgPicUrl;
	}

	public void setBgPicUrl(String bgPicUrl) {
		this.bgPicUrl = bgPicUrl;
	}

	public Integer getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(Integer triggerType) {
		this.triggerType = triggerType;
	}
}
