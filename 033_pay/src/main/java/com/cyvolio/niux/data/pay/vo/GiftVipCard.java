/*
 * Holds one gift record tied to an order: seqId, gameId, userId, serverId and orderId, the
 * totalMoney and payMondey amounts, the order time, gift status, gift month and gift time. The
 * last two fields are query bounds rather than record data. Their @Column annotations bind both to
 * the giftTime column as where-conditions.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.enums.Operator;

public class GiftVipCard {
	/**
	 * The NONULL and column markers are comments only; every field is a wrapper or a String, so
	 * the setters accept null.
	 */
	private Long seqId;//NONULL
	private String gameId;//NONULL
	private String userId;//NONULL 用户ID
	private String serverId;//NONULL
	private Double totalMoney;//USE_MONEY
	private Double payMondey;//PAY_MONEY
	private String orderId;//NONULL
	private String orderTime;//INT TIMESTAMP
	private String giftStatus;//GIFT_STATUS   0为未赠送 1为已赠送
	private String giftMonth;//GIFT_MOUNTH YY-MM
	private String giftTime;//GIFT_TIME YY-MM-DD HH24:MI:SS
	/**
	 * GE against giftTime makes this the lower bound. toEndtime below uses LE on the same column,
	 * so together they select gifts whose giftTime lies between the two values, with both ends
	 * included.
	 */
	@Column(columnName="giftTime",operator=Operator.GE,isWhereColumn=true)
	private String fromStarttime;
	@Column(columnName="giftTime",operator=Operator.LE,isWhereColumn=true)
	private String toEndtime;
    
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public Double getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(Double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public Double getPayMondey() {
		return payMondey;
	}
	public void setPayMondey(Double payMondey) {
		this.payMondey = payMondey;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	/**
	 * Any string is stored; this class does not restrict it to the 0 and 1 values named in the
	 * field comment.
	 */
	public String getGiftStatus() {
		return giftStatus;
	}
	public void setGiftStatus(String giftStatus) {
		this.giftStatus = giftStatus;
	}
	public String getGiftMonth() {
		return giftMonth;
	}
	public void setGiftMonth(String giftMonth) {
		this.giftMonth = giftMonth;
	}
	public String getGiftTime() {
		return giftTime;
	}
	public void setGiftTime(String giftTime) {
		this.giftTime = giftTime;
	}
	public String getFromStarttime() {
		return fromStarttime;
	}
	public void setFromStarttime(String fromStarttime) {
		this.fromStarttime = fromStarttime;
	}
	public String getToEndtime() {
		return toEndtime;
	}
	public void setToEndtime(String toEndtime) {
		this.toEndtime = toEndtime;
	}

}
