/*
 * Mutable bean for one game record, with getters and setters that store and return each value as
 * given, so null passes through and nothing is validated. It carries the same display window,
 * status, link and ordering fields as the activity record, with all dates held as strings. It also
 * has four @Extendable from/to fields for the two show dates.
 */
package com.cyvolio.niux.data.manager.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 游戏实体
 */
public class Game {
	/**
	 * Held next to gameNo with no check that the two agree or that either one is set, and its
	 * accessors sit at the end of the class.
	 */
	private String gameId;
	private String gameNo; // 游戏编号
	private String gameName; // 游戏名称
	/**
	 * Free text with no length limit applied here.
	 */
	private String gameDesc;
	private String picPath; // 图片网络路径
	private String linkPath; // 内容链接
	private String openLinkType;// 打开内容类型
	private String showStatus; // 显示标志
	/**
	 * Stored as text, with no parsing and no check that it comes before showEndDate.
	 */
	private String showBeginDate;// 显示开始时间
	private String showEndDate;// 显示结束时间
	private String remark;// 备注
	private String updateTime;// 更新日期时间
	/**
	 * Boxed Integer that stays null until set, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer displayorder;// 显示项排序

	/**
	 * These four fields sit outside the record fields, and the from and to values for each show
	 * date are stored independently and never compared.
	 */
	@Extendable
	private String fromshowBeginDate;
	@Extendable
	private String fromshowEndDate;

	@Extendable
	private String toshowBeginDate;
	@Extendable
	private String toshowEndDate;

	public Integer getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(Integer displayorder) {
		this.displayorder = displayorder;
	}

	public String getGameNo() {
		return gameNo;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameDesc() {
		return gameDesc;
	}

	public void setGameDesc(String gameDesc) {
		this.gameDesc = gameDesc;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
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

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

}
