/*
 * Describes one auction lot as a bean mapped to the auctionproduct table, keyed by
 * auctionProductId. Most fields are stored columns whose getters and setters only pass values
 * through. The last four fields are not stored; their annotations turn them into where-conditions
 * on startAuctionTime and endAuctionTime, so a caller sets from/to pairs on a query instance to
 * select lots by time window. No field is derived from another here, so values such as
 * biddedUserNum or biddedMinBonusNum stay whatever the caller last set.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * AuctionProduct
 * 拍卖商品表
 */
@Table(tableName = "auctionproduct", pkFieldAssign = false, pkFieldName = "auctionProductId")
public class AuctionProduct {
	private Long auctionProductId;/*主键*/
	/**
	 * Key of a base product row; productName and baseUnitNum are held separately in this class,
	 * and nothing here keeps them in step with that row.
	 */
	private Long baseProductId;/*关联基础商品表*/
	private String productName;/*基础商品名称*/
	private Double baseUnitNum;/*商品单位数目*/
	/**
	 * Boxed Integer stored as given; nothing here checks it against biddedUserNum or any sold
	 * count.
	 */
	private Integer auctionProductNum;/*商品拍卖数量*/
	private String gameId;/*关联游戏的id*/
	private String productLot;/*商品批次号*/
	/**
	 * Both amounts are boxed Integers that stay null until set, so any arithmetic on them must
	 * handle null first.
	 */
	private Integer baseBonusNum;/*基础拍卖底价*/
	private Integer oneAddBonusNum;/*每次加价游币数*/
	/**
	 * Times are kept as strings and not parsed; any ordering between start and end is left to
	 * callers.
	 */
	private String startAuctionTime;/*竞拍开始时间*/
	private String endAuctionTime;/*竞拍结束时间*/
	private String picUrl;/*商品图片路径*/
	private String simpleDesc;/*商品简单描述*/
	private String detailedDesc;/*商品详细描述*/
	/**
	 * Boxed flags and counters: each getter returns null, not false or zero, until its setter
	 * runs.
	 */
	private Boolean isDisplay;/*是否显示*/
	/**
	 * Stored value only; no ordering is applied within this class.
	 */
	private Integer displaySort;/*页面显示顺序值*/
	private Integer biddedUserNum;/*已经出价的用户数*/
	/**
	 * Set by callers only; this class does not compute it from bid records.
	 */
	private Integer biddedMinBonusNum;/*最低的当前出价*/
	/**
	 * Kept as a free string; this class defines no set of allowed statuses.
	 */
	private String auctionStatus;/*拍卖状态*/
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	private String productType;
	/**
	 * Counter stored as given; nothing here increments it.
	 */
	private Integer auctionTimes;//开拍的次数
	/**
	 * Boxed Boolean flags with no default, so null means unset.
	 */
	private Boolean isSelectFenQu;
	private Boolean isSelectRole;
	/**
	 * Where-column on startAuctionTime with operator GE, so a row qualifies when its start time is
	 * at or after this value.
	 */
	@Column(columnName = "startAuctionTime", isWhereColumn = true, operator = Operator.GE)
	private String fromStartAuctionTime;
	/**
	 * Operator LT on the same column: with fromStartAuctionTime set to A and this set to B, a
	 * start time equal to A matches but one equal to B does not.
	 */
	@Column(columnName = "startAuctionTime", isWhereColumn = true, operator = Operator.LT)
	private String toStartAuctionTime;
	/**
	 * Same pattern for endAuctionTime, where GE sets the inclusive lower bound.
	 */
	@Column(columnName = "endAuctionTime", isWhereColumn = true, operator = Operator.GE)
	private String fromEndAuctionTime;
	/**
	 * LT gives the exclusive upper bound on endAuctionTime.
	 */
	@Column(columnName = "endAuctionTime", isWhereColumn = true, operator = Operator.LT)
	private String toEndAuctionTime;

	public String getFromStartAuctionTime() {
		return fromStartAuctionTime;
	}

	public void setFromStartAuctionTime(String fromStartAuctionTime) {
		this.fromStartAuctionTime = fromStartAuctionTime;
	}

	public String getToStartAuctionTime() {
		return toStartAuctionTime;
	}

	public void setToStartAuctionTime(String toStartAuctionTime) {
		this.toStartAuctionTime = toStartAuctionTime;
	}

	public String getFromEndAuctionTime() {
		return fromEndAuctionTime;
	}

	public void setFromEndAuctionTime(String fromEndAuctionTime) {
		this.fromEndAuctionTime = fromEndAuctionTime;
	}

	public String getToEndAuctionTime() {
		return toEndAuctionTime;
	}

	public void setToEndAuctionTime(String toEndAuctionTime) {
		this.toEndAuctionTime = toEndAuctionTime;
	}

	public Boolean getIsSelectFenQu() {
		return isSelectFenQu;
	}

	public void setIsSelectFenQu(Boolean isSelectFenQu) {
		this.isSelectFenQu = isSelectFenQu;
	}

	public Boolean getIsSelectRole() {
		return isSelectRole;
	}

	public void setIsSelectRole(Boolean isSelectRole) {
		this.isSelectRole = isSelectRole;
	}

	public Integer getAuctionTimes() {
		return this.auctionTimes;
	}

	public void setAuctionTimes(Integer auctionTimes) {
		this.auctionTimes = auctionTimes;
	}

	public String getProductType() {
		return this.productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getAuctionProductId() {
		return this.auctionProductId;
	}

	public void setAuctionProductId(Long auctionProductId) {
		this.auctionProductId = auctionProductId;
	}

	public Long getBaseProductId() {
		return this.baseProductId;
	}

	public void setBaseProductId(Long baseProductId) {
		this.baseProductId = baseProductId;
	}

	public String getProductName() {
		return this.productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getBaseUnitNum() {
		return this.baseUnitNum;
	}

	public void setBaseUnitNum(Double baseUnitNum) {
		this.baseUnitNum = baseUnitNum;
	}

	public Integer getAuctionProductNum() {
		return this.auctionProductNum;
	}

	public void setAuctionProductNum(Integer auctionProductNum) {
		this.auctionProductNum = auctionProductNum;
	}

	public String getGameId() {
		return this.gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getProductLot() {
		return this.productLot;
	}

	public void setProductLot(String productLot) {
		this.productLot = productLot;
	}

	public Integer getBaseBonusNum() {
		return this.baseBonusNum;
	}

	public void setBaseBonusNum(Integer baseBonusNum) {
		this.baseBonusNum = baseBonusNum;
	}

	public Integer getOneAddBonusNum() {
		return this.oneAddBonusNum;
	}

	public void setOneAddBonusNum(Integer oneAddBonusNum) {
		this.oneAddBonusNum = oneAddBonusNum;
	}

	public String getStartAuctionTime() {
		return this.startAuctionTime;
	}

	public void setStartAuctionTime(String startAuctionTime) {
		this.startAuctionTime = startAuctionTime;
	}

	public String getEndAuctionTime() {
		return this.endAuctionTime;
	}

	public void setEndAuctionTime(String endAuctionTime) {
		this.endAuctionTime = endAuctionTime;
	}

	public String getPicUrl() {
		return this.picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSimpleDesc() {
		return this.simpleDesc;
	}

	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}

	public String getDetailedDesc() {
		return this.detailedDesc;
	}

	public void setDetailedDesc(String detailedDesc) {
		this.detailedDesc = detailedDesc;
	}

	public Boolean getIsDisplay() {
		return this.isDisplay;
	}

	public void setIsDisplay(Boolean isDisplay) {
		this.isDisplay = isDisplay;
	}

	public Integer getDisplaySort() {
		return this.displaySort;
	}

	public void setDisplaySort(Integer displaySort) {
		this.displaySort = displaySort;
	}

	public Integer getBiddedUserNum() {
		return this.biddedUserNum;
	}

	public void setBiddedUserNum(Integer biddedUserNum) {
		this.biddedUserNum = biddedUserNum;
	}

	public Integer getBiddedMinBonusNum() {
		return this.biddedMinBonusNum;
	}

	public void setBiddedMinBonusNum(Integer biddedMinBonusNum) {
		this.biddedMinBonusNum = biddedMinBonusNum;
	}

	public String getAuctionStatus() {
		return this.auctionStatus;
	}

	public void setAuctionStatus(String auctionStatus) {
		this.auctionStatus = auctionStatus;
	}

	public String getInputBy() {
		return this.inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return this.inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditBy() {
		return this.editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return this.editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

}
