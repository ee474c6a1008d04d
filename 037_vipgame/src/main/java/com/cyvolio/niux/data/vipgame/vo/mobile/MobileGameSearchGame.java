/*
 * Links one search hot-word, by its Long textId, to one game id with a display-order value, plus
 * who entered and edited the link and when. The Table annotation maps it to its table with seqId
 * as primary key.
 */
package com.cyvolio.niux.data.vipgame.vo.mobile;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "mobilegamesearchgame", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileGameSearchGame{
	private Long seqId;
	/**搜索热词ID*/
	private Long textId;
	/**游戏ID*/
	private String gameId;
	/**排序值*/
	private Long  displayOrder;
	/**录入者*/
	private String inputBy;
	/**录入时间*/
	private String inputTime;
	/**编辑者*/
	private String editBy;
	/**编辑时间*/
	private String editTime;
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getTextId() {
		return textId;
	}
	public void setTextId(Long textId) {
		this.textId = textId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	/**
	 * Input and edit times are strings, stored exactly as given.
	 */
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
	/**
	 * displayOrder is a nullable Long, so any sorting by it must handle unset values, since
	 * unboxing null throws.
	 */
	public Long getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(Long displayOrder) {
		this.displayOrder = displayOrder;
	}
}
