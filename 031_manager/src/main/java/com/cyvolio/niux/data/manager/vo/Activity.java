/*
 * Mutable bean for one activity record, whose getters and setters store and return each field
 * exactly as given, with no checks, copies or defaults, so null passes straight through. Every
 * date and time is kept as a String, so comparing dates or forming ranges depends on the text
 * format that callers agree on. The fields after the existing divider comment are marked
 * @Extendable and come in from/to pairs, one pair for each of the four date fields, and each has
 * its own accessors.
 */
package com.cyvolio.niux.data.manager.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 活动实体
 */
public class Activity {
	private String actNo; // 活动代码
	private String actName; // 活动名称
	private String participator;// 参与者
	private String actDesc;// 活动描述
	/**
	 * Plain text: nothing here parses it or checks that the begin date comes before actEndDate.
	 */
	private String actBeginDate;// 活动开始日期
	private String actEndDate;// 活动结束日期
	private String picPath;// 图片网络路径
	private String linkPath;// 内容连接
	private String openLinkType;// 打开内容类型
	/**
	 * A String flag with no set of allowed values enforced here, and the same holds for showStatus
	 * and openLinkType.
	 */
	private String homePageShow;// 首页标示
	private String showStatus; // 显示标志
	private String showBeginDate;// 显示开始时间
	private String showEndDate;// 显示结束日期
	private String updateTime;// 更新日期时间
	/**
	 * Boxed, so it stays null until set, and unboxing a null into an int, for example when sorting
	 * by it, throws NullPointerException.
	 */
	private Integer displayorder;// 显示项排序
	private String prizeNo;// 奖项代码

	// 以下是Activity的属性，但是不是数据库对应字段的
	@Extendable
	private String fromactBeginDate;
	/**
	 * Together with fromactBeginDate above, this forms the bound pair for actBeginDate, and like
	 * the record dates neither bound is parsed or checked against the other.
	 */
	@Extendable
	private String toactBeginDate;
	@Extendable
	private String toactEndDate;
	/**
	 * With toactEndDate above, this forms the pair for actEndDate, and the two values are stored
	 * independently of each other.
	 */
	@Extendable
	private String fromactEndDate;

	/**
	 * Pairs with toshowBeginDate below, and fromshowEndDate pairs with toshowEndDate, so the
	 * show-date bounds are split across the two groups.
	 */
	@Extendable
	private String fromshowBeginDate;
	@Extendable
	private String fromshowEndDate;

	@Extendable
	private String toshowBeginDate;
	@Extendable
	private String toshowEndDate;

	/**
	 * Returns the boxed value itself, which is null when no order has been set.
	 */
	public Integer getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(Integer displayorder) {
		this.displayorder = displayorder;
	}

	public String getPrizeNo() {
		return prizeNo;
	}

	public void setPrizeNo(String prizeNo) {
		this.prizeNo = prizeNo;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getParticipator() {
		return participator;
	}

	public void setParticipator(String participator) {
		this.participator = participator;
	}

	public String getActBeginDate() {
		return actBeginDate;
	}

	public void setActBeginDate(String actBeginDate) {
		this.actBeginDate = actBeginDate;
	}

	public String getActEndDate() {
		return actEndDate;
	}

	public void setActEndDate(String actEndDate) {
		this.actEndDate = actEndDate;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getLinkPath() {
		return linkPath;
	}

	public void setLinkPath(String linkPath) {
		this.linkPath = linkPath;
	}

	public String getOpenLinkType() {
		return openLinkType;
	}

	public void setOpenLinkType(String openLinkType) {
		this.openLinkType = openLinkType;
	}

	public String getHomePageShow() {
		return homePageShow;
	}

	public void setHomePageShow(String homePageShow) {
		this.homePageShow = homePageShow;
	}

	public String getShowStatus() {
		return showStatus;
	}

	public void setShowStatus(String showStatus) {
		this.showStatus = showStatus;
	}

	public String getShowBeginDate() {
		return showBeginDate;
	}

	public void setShowBeginDate(String showBeginDate) {
		this.showBeginDate = showBeginDate;
	}

	public String getShowEndDate() {
		return showEndDate;
	}

	public void setShowEndDate(String showEndDate) {
		this.showEndDate = showEndDate;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getActDesc() {
		return actDesc;
	}

	public void setActDesc(String actDesc) {
		this.actDesc = actDesc;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getFromactBeginDate() {
		return fromactBeginDate;
	}

	public void setFromactBeginDate(String fromactBeginDate) {
		this.fromactBeginDate = fromactBeginDate;
	}

	public String getToactEndDate() {
		return toactEndDate;
	}

	public void setToactEndDate(String toactEndDate) {
		this.toactEndDate = toactEndDate;
	}

	public String getFromshowBeginDate() {
		return fromshowBeginDate;
	}

	public void setFromshowBeginDate(String fromshowBeginDate) {
		this.fromshowBeginDate = fromshowBeginDate;
	}

	public String getFromshowEndDate() {
		return fromshowEndDate;
	}

	public void setFromshowEndDate(String fromshowEndDate) {
		this.fromshowEndDate = fromshowEndDate;
	}

	public String getToactBeginDate() {
		return toactBeginDate;
	}

	public void setToactBeginDate(String toactBeginDate) {
		this.toactBeginDate = toactBeginDate;
	}

	public String getFromactEndDate() {
		return fromactEndDate;
	}

	public void setFromactEndDate(String fromactEndDate) {
		this.fromactEndDate = fromactEndDate;
	}

	public String getToshowBeginDate() {
		return toshowBeginDate;
	}

	public void setToshowBeginDate(String toshowBeginDate) {
		this.toshowBeginDate = toshowBeginDate;
	}

	public String getToshowEndDate() {
		return toshowEndDate;
	}

	public void setToshowEndDate(String toshowEndDate) {
		this.toshowEndDate = toshowEndDate;
	}
}
