/*
 * Bean for a row of the advice table keyed by seqId, carrying display content (title, content,
 * contenturl, photo), presentation flags (bold, red, jump with jumpUrl), ordering values
 * (displayOrder, levelNum, hotLevel) and input and edit audit strings. The flags are Boolean
 * wrappers with three states, true, false or null when unset, and code that tests one with if
 * (getRed()) throws NullPointerException on null. lePublishDate is not a column of its own but a
 * where condition on publishDate.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Here pkFieldName is spelled seqId, matching this class's field name exactly.
 */
@Table(tableName = "advice", pkFieldName = "seqId", pkFieldAssign = false)
public class Advice {

	// Fields    

	private Long seqId;
	private String adviceType;
	private String remark;
	private Boolean bold;
	private String content;
	/**
	 * jump is paired with jumpUrl, but nothing here ties them, so jump can be true with jumpUrl
	 * null, or the reverse.
	 */
	private Boolean jump;
	private String jumpUrl;
	/**
	 * publishDate is a String, so the LE comparison made through lePublishDate runs on whatever
	 * form is stored; nothing here parses it.
	 */
	private String publishDate;
	private Boolean red;
	/**
	 * displayOrder, like levelNum and hotLevel, is an Integer that stays null until set, so code
	 * sorting on it must decide where unset rows go.
	 */
	private Integer displayOrder;
	private String title;
	private String gameId;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	private String platformno;
	private String contenturl;	
	
	private String ext1;
	
	private Integer levelNum;
	
	/**
	 * Setting lePublishDate to T adds publishDate <= T as a condition, so advice published exactly
	 * at T is still included, while advice dated after T is kept out of the result.
	 */
	@Column(columnName = "publishDate", isWhereColumn = true, operator = Operator.LE)
	private String lePublishDate;
	
	private String ext2;
	
	private String removeFlagTime;
	
	private Boolean isSychBox;
	
	private String photo;
	
	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public Boolean getIsSychBox() {
		return isSychBox;
	}

	public void setIsSychBox(Boolean isSychBox) {
		this.isSychBox = isSychBox;
	}

	public String getRemoveFlagTime() {
		return removeFlagTime;
	}

	public void setRemoveFlagTime(String removeFlagTime) {
		this.removeFlagTime = removeFlagTime;
	}

	public String getLePublishDate() {
		return lePublishDate;
	}

	public void setLePublishDate(String lePublishDate) {
		this.lePublishDate = lePublishDate;
	}

	public Integer getLevelNum() {
		return levelNum;
	}

	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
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

	public String getAdviceType() {
		return adviceType;
	}

	public void setAdviceType(String adviceType) {
		this.adviceType = adviceType;
	}

	/**
	 * @return the gameId
	 */
	public String getGameId() {
		return gameId;
	}

	/**
	 * @param gameId the gameId to set
	 */
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	/**
	 * @return the platformno
	 */
	public String getPlatformno() {
		return platformno;
	}

	/**
	 * @param platformno the platformno to set
	 */
	public void setPlatformno(String platformno) {
		this.platformno = platformno;
	}

	/**
	 * @return the contenturl
	 */
	public String getContenturl() {
		return contenturl;
	}

	/**
	 * @param contenturl the contenturl to set
	 */
	public void setContenturl(String contenturl) {
		this.contenturl = contenturl;
	}

	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return ext2;
	}

	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}	
	
	//热卖级别
	private Integer hotLevel;

	/**
	 * hotLevel is declared after the other accessors but works like the other properties: an
	 * Integer wrapper that is null until set.
	 */
	public Integer getHotLevel() {
		return hotLevel;
	}

	public void setHotLevel(Integer hotLevel) {
		this.hotLevel = hotLevel;
	}
	
	
}
