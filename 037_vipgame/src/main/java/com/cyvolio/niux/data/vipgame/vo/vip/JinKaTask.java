/*
 * Describes one task in jinkatask: a type, a task date and a game, the thresholds minRoleNum and
 * minRechargeMoney, fenQuNum, and the giftId it references. Unlike the vicclub entities, its
 * annotation sets pkFieldAssign to true for taskId. geTaskDate and leTaskDate are marked as
 * where-columns on taskDate with GE and LE operators, so one instance can carry both record values
 * and a date-range filter.
 */
package com.cyvolio.niux.data.vipgame.vo.vip;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "jinkatask", pkFieldAssign = true, pkFieldName = "taskId")
public class JinKaTask {

	/**
	 * The key field named in the annotation. It is declared with pkFieldAssign set to true, the
	 * opposite setting to the other entities shown.
	 */
	private Long taskId;
	private String taskType;
	private String taskDate;//任务日期
	private String gameId;
	private Integer minRoleNum;//最低角色数
	/**
	 * An Integer, so amounts with a fractional part cannot be held here, and null means no value
	 * was set.
	 */
	private Integer minRechargeMoney;//最低充值金额
	/**
	 * Held as a String even though the name ends in Num, so compare it as text.
	 */
	private String fenQuNum;//分区数
	private Long giftId;//礼包id
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	/**
	 * Lower bound of a taskDate filter, mapped to taskDate with GE. For example, setting both
	 * bounds to the same value selects only rows whose taskDate equals that value.
	 */
	@Column(isWhereColumn=true,operator=Operator.GE,columnName="taskDate")
	private String geTaskDate;
	/**
	 * Upper bound of the same filter, mapped to taskDate with LE. Together with geTaskDate it
	 * forms an inclusive range.
	 */
	@Column(isWhereColumn=true,operator=Operator.LE,columnName="taskDate")
	private String leTaskDate;
	
	public Long getTaskId() {
		return taskId;
	}
	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public String getTaskDate() {
		return taskDate;
	}
	public void setTaskDate(String taskDate) {
		this.taskDate = taskDate;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public Integer getMinRoleNum() {
		return minRoleNum;
	}
	public void setMinRoleNum(Integer minRoleNum) {
		this.minRoleNum = minRoleNum;
	}
	public Integer getMinRechargeMoney() {
		return minRechargeMoney;
	}
	public void setMinRechargeMoney(Integer minRechargeMoney) {
		this.minRechargeMoney = minRechargeMoney;
	}
	public String getFenQuNum() {
		return fenQuNum;
	}
	public void setFenQuNum(String fenQuNum) {
		this.fenQuNum = fenQuNum;
	}
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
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
	public String getGeTaskDate() {
		return geTaskDate;
	}
	public void setGeTaskDate(String geTaskDate) {
		this.geTaskDate = geTaskDate;
	}
	public String getLeTaskDate() {
		return leTaskDate;
	}
	public void setLeTaskDate(String leTaskDate) {
		this.leTaskDate = leTaskDate;
	}
	
	
}
