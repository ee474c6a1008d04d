/*
 * Configuration bean for the onesign_monthsign_conf table: sign-in settings per activity and
 * module, with separate day counts and gift ids for jinzuan and non-jinzuan users, a start and end
 * time, daily draw caps per user and per IP, and a validity flag. It only holds values; choosing
 * which set of values applies is left to callers.
 */
package com.cyvolio.niux.data.vipgame.vo.onesign;

import com.syriza.common.dao.annotation.Table;

/**
 * 签到配置表
 */
@Table(
		tableName = "onesign_monthsign_conf",
		pkFieldName = "seqid",
		pkFieldAssign = false)
public class MonthSignConf {

	/**
	 * id
	 */
	private Long seqid;
	/**
	 * 活动编号
	 */
	private String actNo;
	/**
	 * 模块id
	 */
	private String moduleId;
	/**
	 * 钻石用户签到有效天数
	 */
	private String jinzuanSignDays;
	/**
	 * 钻石用户签到奖励id
	 */
	private String jinzuanSignGiftIds;
	/**
	 * 非钻石用户签到有效天数
	 */
	private String notJinzuanSignDays;
	/**
	 * 非钻石用户签到奖励id
	 */
	private String notJinzuanSignGiftIds;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	/**
	 * 每个用户每天最大抽奖次数
	 */
	private Integer maxDrawNumEveryday;
	/**
	 * 每个ip每天最大抽奖数
	 */
	private Integer maxIpDrawNumEveryDay;
	/**
	 * 配置是否有效
	 */
	private Integer isValid;
	/**
	 * 修改人
	 */
	private String editBy;
	/**
	 * 修改时间
	 */
	private String editTime;

	/**
	 * Each user group's gift ids come as one String; this class does not split or verify them.
	 */
	public String getJinzuanSignGiftIds() {
		return jinzuanSignGiftIds;
	}

	public void setJinzuanSignGiftIds(String jinzuanSignGiftIds) {
		this.jinzuanSignGiftIds = jinzuanSignGiftIds;
	}

	public String getNotJinzuanSignGiftIds() {
		return notJinzuanSignGiftIds;
	}

	public void setNotJinzuanSignGiftIds(String notJinzuanSignGiftIds) {
		this.notJinzuanSignGiftIds = notJinzuanSignGiftIds;
	}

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

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * isValid is an Integer rather than a Boolean, so callers must agree on which numbers mean
	 * valid; it may also be null.
	 */
	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	/**
	 * Both sign-day settings are Strings while the draw limits are Integers, so a caller that
	 * needs a number must parse these and handle a null or non-numeric value.
	 */
	public String getJinzuanSignDays() {
		return jinzuanSignDays;
	}

	public void setJinzuanSignDays(String jinzuanSignDays) {
		this.jinzuanSignDays = jinzuanSignDays;
	}

	/**
	 * The capitalisation differs between getMaxDrawNumEveryday and getMaxIpDrawNumEveryDay; each
	 * accessor follows the spelling of its own field.
	 */
	public Integer getMaxDrawNumEveryday() {
		return maxDrawNumEveryday;
	}

	public void setMaxDrawNumEveryday(Integer maxDrawNumEveryday) {
		this.maxDrawNumEveryday = maxDrawNumEveryday;
	}

	public Integer getMaxIpDrawNumEveryDay() {
		return maxIpDrawNumEveryDay;
	}

	public void setMaxIpDrawNumEveryDay(Integer maxIpDrawNumEveryDay) {
		this.maxIpDrawNumEveryDay = maxIpDrawNumEveryDay;
	}

	public String getNotJinzuanSignDays() {
		return notJinzuanSignDays;
	}

	public void setNotJinzuanSignDays(String notJinzuanSignDays) {
		this.notJinzuanSignDays = notJinzuanSignDays;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * startTime and endTime are Strings with no parsing here; this class does not check that the
	 * current time falls between them or that start comes before end.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

}
