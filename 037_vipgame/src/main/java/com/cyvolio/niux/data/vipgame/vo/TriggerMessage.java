/*
 * Holds a message with a title, content, link URL, input time and trigger type, as plain fields
 * without logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "triggermessage" table, keyed by seqid.
 */
@Table(tableName = "triggermessage", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerMessage {

	private Long seqid;
	private String title;
	private String inputTime;
	private String content;
	private String linkUrl;
	/**
	 * triggerType is a Boolean here but an Integer in TriggerTips, so values cannot be copied
	 * between the two without conversion; null means it was never set.
	 */
	private Boolean triggerType;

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

	public Boolean getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(Boolean triggerType) {
		this.triggerType = triggerType;
	}
}
