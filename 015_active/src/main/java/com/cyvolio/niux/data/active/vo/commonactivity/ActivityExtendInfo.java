/*
 * Stored form of an activity module's participation rules, tied to the activityExtendInfo table
 * through @Table and read by actNo and moduleId. Its fields match ActivityExtendInfoDTO one for
 * one, so adding or renaming a column means changing both classes.
 */
package com.cyvolio.niux.data.active.vo.commonactivity;

import com.syriza.common.dao.annotation.Table;

/**
 * 活动模块的参与条件（扩展配置），按 actNo、moduleId 取
 */
@Table(tableName = "activityExtendInfo")
public class ActivityExtendInfo {

	/**
	 * The annotation names no primary key field, unlike ActivityGiftRecord; actNo and moduleId
	 * form the lookup pair.
	 */
	private String actNo; //活动编号

	private String moduleId; //模块标识

	/**
	 * The limits are boxed, so a column left unset reads as null, which is distinct from the 0
	 * that means no limit.
	 */
	private Integer consumeBonus; //每次参与消耗的积分，0为不消耗

	/**
	 * Values other than 1 carry no stated meaning in this class.
	 */
	private Integer anualJinZuanLimit; //1:只限年费金钻会员

	private Integer jinkaLevelLimit; //金卡（金钻）等级下限，0为不限

	private Integer userPartakeTimeLimit; //每个用户参与总次数上限，0为不限

	private Integer userPartakeTimePerDayLimit; //每个用户每天参与次数上限，0为不限

	private Integer ipNumLimitPerDay; //每个IP每天参与次数上限，0为不限

	/**
	 * Stored as text in the stated pattern; this class neither parses nor checks it.
	 */
	private String startTime; //模块开始时间 yyyy-MM-dd HH:mm:ss

	private String endTime; //模块结束时间 yyyy-MM-dd HH:mm:ss

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public Integer getConsumeBonus() {
		return consumeBonus;
	}

	public void setConsumeBonus(Integer consumeBonus) {
		this.consumeBonus = consumeBonus;
	}

	public Integer getAnualJinZuanLimit() {
		return anualJinZuanLimit;
	}

	public void setAnualJinZuanLimit(Integer anualJinZuanLimit) {
		this.anualJinZuanLimit = anualJinZuanLimit;
	}

	public Integer getJinkaLevelLimit() {
		return jinkaLevelLimit;
	}

	public void setJinkaLevelLimit(Integer jinkaLevelLimit) {
		this.jinkaLevelLimit = jinkaLevelLimit;
	}

	public Integer getUserPartakeTimeLimit() {
		return userPartakeTimeLimit;
	}

	public void setUserPartakeTimeLimit(Integer userPartakeTimeLimit) {
		this.userPartakeTimeLimit = userPartakeTimeLimit;
	}

	public Integer getUserPartakeTimePerDayLimit() {
		return userPartakeTimePerDayLimit;
	}

	public void setUserPartakeTimePerDayLimit(Integer userPartakeTimePerDayLimit) {
		this.userPartakeTimePerDayLimit = userPartakeTimePerDayLimit;
	}

	public Integer getIpNumLimitPerDay() {
		return ipNumLimitPerDay;
	}

	public void setIpNumLimitPerDay(Integer ipNumLimitPerDay) {
		this.ipNumLimitPerDay = ipNumLimitPerDay;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
