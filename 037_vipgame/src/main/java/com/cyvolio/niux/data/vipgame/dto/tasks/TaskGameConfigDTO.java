/*
 * Groups per-game task settings: seqId, gameId, display values such as picUrl, showOrder,
 * isRecommend and muliPhotoUrl, four Integer refs, four TaskDutyConfig slots and a TaskDutyConfig
 * list. The class keeps no link between these parts; each is set on its own and read back as
 * stored.
 */
package com.cyvolio.niux.data.vipgame.dto.tasks;

import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.util.List;

public class TaskGameConfigDTO {
	
	private Long seqId;
	private String gameId;
	private String picUrl;
	private Integer showOrder;
	/**
	 * task1ref to task4ref are held apart from task1 to task4. Setting a ref does not load or
	 * replace the matching TaskDutyConfig, and setting a TaskDutyConfig does not change its ref.
	 */
	private Integer task1ref;
	private Integer task2ref;
	private Integer task3ref;
	private Integer task4ref;
	private TaskDutyConfig task1;
	private TaskDutyConfig task2;
	private TaskDutyConfig task3;
	private TaskDutyConfig task4;
	private Boolean isRecommend;
	private String muliPhotoUrl;
	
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
	public TaskDutyConfig getTask1() {
		return task1;
	}
	public void setTask1(TaskDutyConfig task1) {
		this.task1 = task1;
	}
	public TaskDutyConfig getTask2() {
		return task2;
	}
	public void setTask2(TaskDutyConfig task2) {
		this.task2 = task2;
	}
	public TaskDutyConfig getTask3() {
		return task3;
	}
	public void setTask3(TaskDutyConfig task3) {
		this.task3 = task3;
	}
	public TaskDutyConfig getTask4() {
		return task4;
	}
	public void setTask4(TaskDutyConfig task4) {
		this.task4 = task4;
	}
	/**
	 * With get as the prefix, JavaBeans names this property isRecommend; as a Boolean it can be
	 * null as well as true or false.
	 */
	public Boolean getIsRecommend() {
		return isRecommend;
	}
	public void setIsRecommend(Boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	
	/**
	 * The list is stored by reference and returned as is, so changes made through the caller's
	 * list or the returned list show up in this object. Nothing here keeps it in step with task1
	 * to task4.
	 */
	private List<TaskDutyConfig> taskConfigList;

	public List<TaskDutyConfig> getTaskConfigList() {
		return taskConfigList;
	}
	public void setTaskConfigList(List<TaskDutyConfig> taskConfigList) {
		this.taskConfigList = taskConfigList;
	}
	public String getMuliPhotoUrl() {
		return muliPhotoUrl;
	}
	public void setMuliPhotoUrl(String muliPhotoUrl) {
		this.muliPhotoUrl = muliPhotoUrl;
	}
	 
}
