/*
 * Mutable bean for one advertisement record, tied to a seat only by holding the seat code as text,
 * with plain accessors that store values unchanged, null included. The show dates and the update
 * time are strings. The four @Extendable fields form from/to pairs around the two show dates, kept
 * apart from the record fields with their own accessors.
 */
package com.cyvolio.niux.data.manager.vo;

import com.cyvolio.common.util.Extendable;

public class Advertisement {
	/**
	 * A boxed Long, unlike the String codes in the other records here, so it stays null until set.
	 */
	private Long advNo;// 广告编号
	/**
	 * Nothing here checks that this code matches an existing AdvSeat, so the link exists only
	 * through the shared value.
	 */
	private String seatNo; // 座位编号
	private String advTitle;// 广告标题
	private String bigPicPath; // 大图网络路径
	private String smallPicPath; // 小图网络路径
	private String linkPath; // 内容连接
	private String openLinkType;// 打开内容类型
	/**
	 * Plain text with no parsing and no check that it falls before showEndDate.
	 */
	private String showBeginDate;// 显示开始时间
	private String showEndDate;// 显示结束时间
	private String showStatus;// 显示状态
	private String remark;// 备注
	private String updateTime;// 更新时间

	/**
	 * From and to bounds for showBeginDate, which are not parsed here or compared with each other.
	 */
	@Extendable
	private String fromshowBeginDate;
	@Extendable
	private String fromshowEndDate;

	@Extendable
	private String toshowBeginDate;
	@Extendable
	private String toshowEndDate;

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

	public Long getAdvNo() {
		return advNo;
	}

	public void setAdvNo(Long advNo) {
		this.advNo = advNo;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getAdvTitle() {
		return advTitle;
	}

	public void setAdvTitle(String advTitle) {
		this.advTitle = advTitle;
	}

	public String getBigPicPath() {
		return bigPicPath;
	}

	public void setBigPicPath(String bigPicPath) {
		this.bigPicPath = bigPicPath;
	}

	public String getSmallPicPath() {
		return smallPicPath;
	}

	public void setSmallPicPath(String smallPicPath) {
		this.smallPicPath = smallPicPath;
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

	public String getShowStatus() {
		return showStatus;
	}

	public void setShowStatus(String showStatus) {
		this.showStatus = showStatus;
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
}
