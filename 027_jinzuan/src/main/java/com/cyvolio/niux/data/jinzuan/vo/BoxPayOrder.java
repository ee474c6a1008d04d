/*
 * Holds one row of jinzuan_boxpayorder as a plain bean mapped by the @Table annotation, with seqId
 * as the key column. As in the other seqId-keyed records here, pkFieldAssign is false, while the
 * records keyed on a business value (customerProductId, userId) set it to true. Times are kept as
 * strings rather than Date objects. Every field uses a wrapper type, so any of them may be null.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 盒子充值订单
 */
@Table(tableName="jinzuan_boxpayorder", pkFieldName="seqId", pkFieldAssign=false)
public class BoxPayOrder {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 用户名
	 */
	private String userName;
	/**
	 * 活动编号
	 */
	private String actNo;
	/**
	 * 订单号
	 */
	private String orderId;
	/**
	 * 合作商订单号
	 */
	private String porderId;
	/**
	 * 商品编号
	 */
	private String productId;
	/**
	 * 商品名称
	 */
	private String productName;
	/**
	 * 金额 元
	 */
	private Double price;
	/**
	 * 充值方式
	 */
	private String chargeType;
	/**
	 * 业务参数
	 */
	private String ext1;
	/**
	 * 订单时间
	 */
	private String orderTime;
	/**
	 * 订单状态：1已生成，2已支付
	 */
	private Integer orderStatus;
	/**
	 * 完成时间
	 */
	private String finishTime;
	/**
	 * 是否已回调盒子
	 */
	private Boolean noticeBox;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPorderId() {
		return porderId;
	}

	public void setPorderId(String porderId) {
		this.porderId = porderId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Returns a Double amount in yuan. Unboxing a null into double throws NullPointerException.
	 */
	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**
	 * Accepts any string. Nothing here enforces the format that DateUtil parses.
	 */
	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * Integer wrapper: compare with equals, or check for null before unboxing.
	 */
	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * null, false and true are three distinct states. Boolean.TRUE.equals(...) treats null as
	 * false.
	 */
	public Boolean getNoticeBox() {
		return noticeBox;
	}

	public void setNoticeBox(Boolean noticeBox) {
		this.noticeBox = noticeBox;
	}

}
