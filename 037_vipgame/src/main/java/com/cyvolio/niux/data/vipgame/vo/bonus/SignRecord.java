/*
 * Holds one row of the signrecord table: a user's sign-in on a date, along with the streak,
 * totals, reward status and next reward time that go with it. Every member is a plain getter or
 * setter, so no field is derived from another here. The streak and totals are stored values that
 * the caller must work out before setting them. Dates and times are kept as text, and userId is a
 * String, unlike the Long user ids in the charge record classes.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "signrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class SignRecord {
	private Long seqId;
	private String signNo;// 签到编号
	/**
	 * signDate and signTime hold the same day in two text forms. Nothing here keeps them in step,
	 * so changing one leaves the other as it was.
	 */
	private String signDate;// 签到日期 2011-06-14
	private String signTime;// 签到时间,格式为:2011-06-22 13:00:00
	private String platNo;// 平台编号
	private String userId;// 玩家ID
	private String userName;// 玩家名称
	private String remark;// 备注
	/** 今天是连续登陆的第几天，要自己查一下再更新，不能简单的加，因为可能今天没有签到，或者是第一次签到 **/
	private Integer seriesSignDays;// 连续签到天数
	/** 标记签到IP */
	private String signIp;
	/** 标记用户给予领取奖励信息 **/
	private String giveOutBonusStatus;
	/** 存放下次可以领取奖励的时间 **/
	private String nextGiveOutTime;

	/** 存放签到可以领取的商品奖励,是 BonusProductGiveOut的seqId字段信息 **/
	private Integer bonusNum;
	/** 总共领取积分签到的天数 **/
	private Integer signSumDays;

	/** 签到总奖励数 **/
	private Integer signTotalBonusNum;

	/** 目前 是第几次领取 **/
	private Integer todaySignIndex;

	public Integer getSignTotalBonusNum() {
		return signTotalBonusNum;
	}

	public void setSignTotalBonusNum(Integer signTotalBonusNum) {
		this.signTotalBonusNum = signTotalBonusNum;
	}

	/**
	 * todaySignIndex is stored as given. No counter in this class advances it, so each new
	 * sign-in's index must be set by the caller.
	 */
	public Integer getTodaySignIndex() {
		return todaySignIndex;
	}

	public void setTodaySignIndex(Integer todaySignIndex) {
		this.todaySignIndex = todaySignIndex;
	}

	public Integer getSignSumDays() {
		return signSumDays;
	}

	public void setSignSumDays(Integer signSumDays) {
		this.signSumDays = signSumDays;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public String getGiveOutBonusStatus() {
		return giveOutBonusStatus;
	}

	public void setGiveOutBonusStatus(String giveOutBonusStatus) {
		this.giveOutBonusStatus = giveOutBonusStatus;
	}

	public String getNextGiveOutTime() {
		return nextGiveOutTime;
	}

	public void setNextGiveOutTime(String nextGiveOutTime) {
		this.nextGiveOutTime = nextGiveOutTime;
	}

	public String getSignIp() {
		return signIp;
	}

	public void setSignIp(String signIp) {
		this.signIp = signIp;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getSignNo() {
		return signNo;
	}

	public void setSignNo(String signNo) {
		this.signNo = signNo;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public String getPlatNo() {
		return platNo;
	}

	public void setPlatNo(String platNo) {
		this.platNo = platNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the stored streak as it was set, or null on a newly built record. No day counting
	 * happens in this getter.
	 */
	public Integer getSeriesSignDays() {
		return seriesSignDays;
	}

	public void setSeriesSignDays(Integer seriesSignDays) {
		this.seriesSignDays = seriesSignDays;
	}
}
