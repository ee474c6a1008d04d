/*
 * Records one bid as a bean mapped to the auctionrecord table, keyed by seqId. It ties a bid to a
 * lot through auctionProductId and productLot, and to the bidder through userId, gameId, roleId
 * and serverId, and it stores the bid amounts together with outcome flags and statuses. Every
 * accessor only reads or writes its field, so any link to an AuctionProduct row or any consistency
 * between fields is up to the code that fills it.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

/**
 * AuctionRecord 
 * 竞拍记录表
 */

@Table(tableName = "auctionrecord", pkFieldAssign = false, pkFieldName = "seqId")
public class AuctionRecord {

	private Long seqId;/*主键*/
	private String auctionNo;/*竞拍号*/
	private String auctionTime;/*竞拍时间*/
	private String userId;/*用户id*/
	/**
	 * Two amounts are kept: bonusNum and thisBonusNum are separate Integers, and this class
	 * neither sums nor compares them.
	 */
	private Integer bonusNum;/*出价的游币数*/
	private Double baseUnitNum;/*出价对应的单位数目*/
	/**
	 * Holds only the lot's key value; no reference to a product object is kept.
	 */
	private Long auctionProductId;/*拍卖编号,取拍卖产品的编号*/
	private String productLot;/*商品批次号*/
	private String gameId;/*出价的游戏id*/
	private String roleId;/*出价的角色id*/
	private String remark;/*成功或失败原因*/
	/**
	 * IP kept as a raw string, with no parsing or validation here.
	 */
	private String auctionIp;/*出价ip*/
	/**
	 * Two independent boxed flags; each can be null, true or false, so callers must not assume one
	 * implies the other.
	 */
	private Boolean isValid;/*是否有效出价*/
	private Boolean isBidded;/*是否成功出价*/
	/**
	 * Status fields are free strings; no allowed values or transitions are enforced here.
	 */
	private String bonusStatus;/*游币状态*/
	private String giveOutProductStatus;/*商品发放状态*/
	private String giveOutFailCause;/*发放商品失败原因*/

	private String actNo;/*活动编号*/
	private Integer thisBonusNum;/*本次出价游币数*/
	private String userName;/*用户名*/
	private String serverId;/*区服Id*/
	
	/**
	 * Long timestamp held alongside the string auctionTime; the two are set separately and not
	 * checked against each other.
	 */
	private Long timestamp;/*出价时间戳*/
	/**
	 * String serial value stored as given; no uniqueness or format is checked in this class.
	 */
	private String serialNum;/*出价序列号*/
	
	/**
	 * Plain string; nothing here fills it from the linked lot.
	 */
	private String productType;
	
	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getThisBonusNum() {
		return thisBonusNum;
	}

	public void setThisBonusNum(Integer thisBonusNum) {
		this.thisBonusNum = thisBonusNum;
	}

	public Long getSeqId() {
		return this.seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAuctionNo() {
		return this.auctionNo;
	}

	public void setAuctionNo(String auctionNo) {
		this.auctionNo = auctionNo;
	}

	public String getAuctionTime() {
		return this.auctionTime;
	}

	public void setAuctionTime(String auctionTime) {
		this.auctionTime = auctionTime;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getBonusNum() {
		return this.bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public Double getBaseUnitNum() {
		return this.baseUnitNum;
	}

	public void setBaseUnitNum(Double baseUnitNum) {
		this.baseUnitNum = baseUnitNum;
	}

	public Long getAuctionProductId() {
		return this.auctionProductId;
	}

	public void setAuctionProductId(Long auctionProductId) {
		this.auctionProductId = auctionProductId;
	}

	public String getProductLot() {
		return this.productLot;
	}

	public void setProductLot(String productLot) {
		this.productLot = productLot;
	}

	public String getGameId() {
		return this.gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAuctionIp() {
		return auctionIp;
	}

	public void setAuctionIp(String auctionIp) {
		this.auctionIp = auctionIp;
	}

	public Boolean getIsValid() {
		return this.isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Boolean getIsBidded() {
		return isBidded;
	}

	public void setIsBidded(Boolean isBidded) {
		this.isBidded = isBidded;
	}

	public String getBonusStatus() {
		return bonusStatus;
	}

	public void setBonusStatus(String bonusStatus) {
		this.bonusStatus = bonusStatus;
	}

	public String getGiveOutProductStatus() {
		return giveOutProductStatus;
	}

	public void setGiveOutProductStatus(String giveOutProductStatus) {
		this.giveOutProductStatus = giveOutProductStatus;
	}

	public String getGiveOutFailCause() {
		return giveOutFailCause;
	}

	public void setGiveOutFailCause(String giveOutFailCause) {
		this.giveOutFailCause = giveOutFailCause;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

}
