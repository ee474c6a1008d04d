/*
 * Maps one row of the jinzuan_payorder table as a mutable bean describing an order: user, business
 * and activity codes, amounts, order and finish times, status and several pass-through fields.
 * Four extra string fields are annotated as GE/LT where conditions on finishTime and orderTime,
 * letting an instance also act as a range query template. Accessors store and return values as
 * given with no validation.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "jinzuan_payorder", pkFieldName = "seqId", pkFieldAssign = false)
public class PayOrder {
	private Long seqId;// INT NOT NULL AUTO_INCREMENT COMMENT '序列号',
	private Long userId;// 用户ID',
	private String actNo;// 活动编号',
	private String bizNo;// 业务编号 1001 金钻开通',
	private String orderId;// 订单号',
	private String chargeType;// 套餐类型',
	private String bankNo;// 银行行号',
	/**
	 * orderType and orderStatus are boxed Integers whose codes are only documented in the field
	 * comments; nothing here checks a set value against them, and null is possible.
	 */
	private Integer orderType;// 订单类型：1消费，2开通赠送，3月连赠送，4.冲正',
	/**
	 * timeType chooses the unit of numValue: timeType 0 with numValue 3 means three months,
	 * timeType 1 with numValue 3 means three days.
	 */
	private Integer timeType;// 0，月；1天
	private Long numValue;// 开通或续费的时间数值
	/**
	 * Amounts are Doubles, so binary floating point applies and a value such as 0.1 is not held
	 * exactly; orderMoney and payMoney are stored independently with no relation enforced between
	 * them.
	 */
	private Double orderMoney;// 订单金额',
	private Double payMoney;// 支付金额',
	private String orderTime;// 订单时间',
	private Integer orderStatus;// 订单状态：1交易中，2交易成功，3交易失败',
	private String finishTime;// 交易完成时间',
	private String userName;
	private String ext1; // 预留1
	private String ip;
	private String payBizNo;
	/**
	 * A Boolean wrapper, so null is a third state distinct from false; unboxing a null in a
	 * condition throws NullPointerException.
	 */
	private Boolean noticeActivity; // 是否通知活动
	private String acode; // 风控码
	private String advNo;		//广告位

	
	/**
	 * These accessors come before the memberStatus field declaration, which Java allows since
	 * field order within a class does not affect member access.
	 */
	public Integer getMemberStatus() {
		return memberStatus;
	}
	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}
	private Integer memberStatus;		//赠送的状态 : 生效或失效
	
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public String getAcode() {
		return acode;
	}
	public void setAcode(String acode) {
		this.acode = acode;
	}
	public Boolean getNoticeActivity() {
		return noticeActivity;
	}
	public void setNoticeActivity(Boolean noticeActivity) {
		this.noticeActivity = noticeActivity;
	}
	/**
	 * finishTime range: fromfinishTime maps to GE and tofinishTime to LT, so a window from one
	 * day's start to the next day's start includes the first instant and excludes the last.
	 */
	@Column(columnName = "finishTime", isWhereColumn = true, operator = Operator.GE)
	private String fromfinishTime;// DATETIME COMMENT '交易完成时间',
	@Column(columnName = "finishTime", isWhereColumn = true, operator = Operator.LT)
	private String tofinishTime;// DATETIME COMMENT '交易完成时间',
	public String getFromfinishTime() {
		return fromfinishTime;
	}
	public void setFromfinishTime(String fromfinishTime) {
		this.fromfinishTime = fromfinishTime;
	}
	public String getTofinishTime() {
		return tofinishTime;
	}
	public void setTofinishTime(String tofinishTime) {
		this.tofinishTime = tofinishTime;
	}

	/**
	 * The fromdaytime/todaytime pair filters orderTime, not finishTime, with the same GE/LT
	 * half-open rule.
	 */
	@Column(columnName = "orderTime", isWhereColumn = true, operator = Operator.GE)
	private String fromdaytime;// DATETIME COMMENT '订单时间',

	@Column(columnName = "orderTime", isWhereColumn = true, operator = Operator.LT)
	private String todaytime;// DATETIME COMMENT '订单时间',

	
	public String getFromdaytime() {
		return fromdaytime;
	}
	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}
	public String getTodaytime() {
		return todaytime;
	}
	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}
	public Double getOrderMoney() {
		return orderMoney;
	}
	public void setOrderMoney(Double orderMoney) {
		this.orderMoney = orderMoney;
	}

	public Integer getOrderType() {
		return orderType;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public Integer getTimeType() {
		return timeType;
	}
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	public Long getNumValue() {
		return numValue;
	}
	public void setNumValue(Long numValue) {
		this.numValue = numValue;
	}

	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPayBizNo() {
		return payBizNo;
	}
	public void setPayBizNo(String payBizNo) {
		this.payBizNo = payBizNo;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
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
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getBizNo() {
		return bizNo;
	}
	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getChargeType() {
		return chargeType;
	}
	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}
	public String getBankNo() {
		return bankNo;
	}
	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}
	public Double getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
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
	
}
