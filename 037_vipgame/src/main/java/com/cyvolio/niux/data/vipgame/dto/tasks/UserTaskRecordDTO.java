/*
 * Holds a record tied to a task configuration through taskConfSeqId. It carries expireTime, server
 * and game identifiers, four reward status flags with a status list, four task refs with a
 * TaskDutyConfig list, and fenQu details. Fields are copied in and out unchanged, and no method
 * ties the numbered fields to the lists beside them.
 */
package com.cyvolio.niux.data.vipgame.dto.tasks;

import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.util.List;

public class UserTaskRecordDTO {
	
	private Long seqId;
	/**
	 * taskConfSeqId is a plain Long; no lookup or check against any configuration happens in this
	 * class.
	 */
	private Long taskConfSeqId;
	/**
	 * expireTime is a String with no parsing, and no method here compares it with a clock or
	 * another time.
	 */
	private String expireTime;
	private String serverId;
	/**
	 * reward1Status to reward4Status are Boolean, so each may be null as well as true or false.
	 * They are not kept in step with rewardStatusList.
	 */
	private Boolean reward1Status;
	private Boolean reward2Status;
	private Boolean reward3Status;
	private Boolean reward4Status;
	/**
	 * Both lists are stored by reference and returned as is, so later changes to the list a caller
	 * passed in, or to the one it got back, appear in this object.
	 */
	private List<Boolean> rewardStatusList;
	private String gameId;
	private String picUrl;
	private Integer task1ref;
	private Integer task2ref;
	private Integer task3ref;
	private Integer task4ref;
	
	private List<TaskDutyConfig> taskDutyList;
	
	/**
	 * gameNo sits beside gameId as a separate String; neither setter touches the other.
	 */
	private String gameNo;  //游戏编号
	/**
	 * fenQuNum is an Integer, so an unset value is null rather than zero, and unboxing it then
	 * throws a NullPointerException.
	 */
	private Integer fenQuNum;  //分区编号
	private String fenQuName;  //分区名称
	private String fenQuNickName;  //分区角色昵称

	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getTaskConfSeqId() {
		return taskConfSeqId;
	}
	public void setTaskConfSeqId(Long taskConfSeqId) {
		this.taskConfSeqId = taskConfSeqId;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public Boolean getReward1Status() {
		return reward1Status;
	}
	public void setReward1Status(Boolean reward1Status) {
		this.reward1Status = reward1Status;
	}
	public Boolean getReward2Status() {
		return reward2Status;
	}
	public void setReward2Status(Boolean reward2Status) {
		this.reward2Status = reward2Status;
	}
	public Boolean getReward3Status() {
		return reward3Status;
	}
	public void setReward3Status(Boolean reward3Status) {
		this.reward3Status = reward3Status;
	}
	public Boolean getReward4Status() {
		return reward4Status;
	}
	public void setReward4Status(Boolean reward4Status) {
		this.reward4Status = reward4Status;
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
	public List<Boolean> getRewardStatusList() {
		return rewardStatusList;
	}
	public void setRewardStatusList(List<Boolean> rewardStatusList) {
		this.rewardStatusList = rewardStatusList;
	}
	public List<TaskDutyConfig> getTaskDutyList() {
		return taskDutyList;
	}
	public void setTaskDutyList(List<TaskDutyConfig> taskDutyList) {
		this.taskDutyList = taskDutyList;
	}
	public String getGameNo() {
		return gameNo;
	}
	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}
	

	public Integer getFenQuNum() {
		return fenQuNum;
	}
	public void setFenQuNum(Integer fenQuNum) {
		this.fenQuNum = fenQuNum;
	}
	public String getFenQuNickName() {
		return fenQuNickName;
	}
	public void setFenQuNickName(String fenQuNickName) {
		this.fenQuNickName = fenQuNickName;
	}
	public String getFenQuName() {
		return fenQuName;
	}
	public void setFenQuName(String fenQuName) {
		this.fenQuName = fenQuName;
	}

	
	
	
	
	
	
}
