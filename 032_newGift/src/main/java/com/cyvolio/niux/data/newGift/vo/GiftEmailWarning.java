/*
 * Holds one row of the gift_email_warning table: a title, a level number and a display order, plus
 * who edited it and when. There are only plain accessors.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统     预警区间表 
 */

@Table(tableName = "gift_email_warning", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftEmailWarning {
	private Long seqId;
	// 标题标签
	private String emailTitle;
	// 排序默认 0
	private Integer levelNum;
	// 排序
	private Integer displayOrder;
	// 操作的邮箱
	private String editBy;
	//操作的 时间
	private String editTime;
	
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	/**
	 * The default of 0 noted on the field is not applied here, so an unset level comes back as
	 * null.
	 */
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}
	public String getEmailTitle() {
		return emailTitle;
	}
	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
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
	public Integer getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
	

}
