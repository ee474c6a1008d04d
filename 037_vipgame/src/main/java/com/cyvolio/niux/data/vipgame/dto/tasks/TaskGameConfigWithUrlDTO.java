/*
 * Carries the same scalar task settings as TaskGameConfigDTO: seqId, gameId, picUrl, showOrder,
 * isRecommend, muliPhotoUrl and task1ref to task4ref. It has no TaskDutyConfig objects and adds
 * inputBy, inputTime, editBy and editTime. Each value is stored and returned unchanged and reads
 * null until set.
 */
package com.cyvolio.niux.data.vipgame.dto.tasks;

public class TaskGameConfigWithUrlDTO {
	
	private Long seqId;
	private String gameId;
	private String picUrl;
	private Integer showOrder;
	/**
	 * Only the four Integer refs are held here, so any TaskDutyConfig behind them is not carried
	 * by this class.
	 */
	private Integer task1ref;
	private Integer task2ref;
	private Integer task3ref;
	private Integer task4ref;
	private Boolean isRecommend;
	private String muliPhotoUrl;
	private String inputBy;
	/**
	 * inputTime and editTime are Strings. The class applies no date format, parsing or ordering
	 * check, so editTime is never compared with inputTime.
	 */
	private String inputTime;
	private String editBy;
	private String editTime;
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public Integer getShowOrder() {
		return showOrder;
	}
	public void setShowOrder(Integer showOrder) {
		this.showOrder = showOrder;
	}
	public Integer getTask1ref() {
		return task1ref;
	}
	public void setTask1ref(Integer task1ref) {
		this.task1ref = task1ref;
	}
	public Integer getTask2ref() {
		return task2ref;
	}
	public void setTask2ref(Integer task2ref) {
		this.task2ref = task2ref;
	}
	public Integer getTask3ref() {
		return task3ref;
	}
	public void setTask3ref(Integer task3ref) {
		this.task3ref = task3ref;
	}
	public Integer getTask4ref() {
		return task4ref;
	}
	public void setTask4ref(Integer task4ref) {
		this.task4ref = task4ref;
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
	/**
	 * Named with get rather than is, so JavaBeans reports the property as isRecommend; the Boolean
	 * can also be null.
	 */
	public Boolean getIsRecommend() {
		return isRecommend;
	}
	public void setIsRecommend(Boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
	}
}
