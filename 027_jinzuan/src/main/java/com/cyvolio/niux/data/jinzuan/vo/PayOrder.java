/*
 * Holds one row of the jinzuan_payorder table, with seqId named as its key field. It records who
 * ordered, under which act and business numbers, the order and pay amounts as Double, an order
 * type and time type, status and times, and extra text fields. Two pairs of annotated fields let
 * one instance describe a window on orderTime and another on finishTime. Some fields, such as
 * payOrderId, advNo and memberStatus, are declared after the accessors that use them; Java allows
 * this, and the order has no effect on how they behave.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_payorder",pkFieldAssign=false,pkFieldName="seqId")
public class PayOrder {


	private Long seqId;
	private Long userId;
	private String actNo;
	/**
	 * bizNo, payBizNo, orderId, originalOrderid and payOrderId are separate String identifiers,
	 * and no accessor here derives one from another.
	 */
	private String bizNo;	
	private String orderId;	
	private String chargeType;    
	private String bankNo;       
	private Integer orderType;
	private Integer timeType;	  	  
	private Long numValue;   	    
	/**
	 * orderMoney and payMoney are kept separately, so the amount ordered and the amount paid may
	 * differ. Both are Double wrappers and may be null.
	 */
	private Double orderMoney; 
	private Double payMoney;   	  
	private String orderTime;     
	private Integer orderStatus;   
	private String finishTime;
	private String userName;
	private String ext1;
	private String ip;
	private String payBizNo;
	/**
	 * noticeActivity is a Boolean wrapper with a getNoticeActivity getter rather than an isX
	 * getter, so it can be null, and testing it directly in an if throws NullPointerException in
	 * that case.
	 */
	private Boolean noticeActivity;
	
	private String acode;
	private String originalOrderid;
			
	public String getPayOrderId() {
		return payOrderId;
	}
	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}
	public String getOriginalOrderid() {
		return originalOrderid;
	}
	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}


	/**
	 * The accessors above use payOrderId, which is declared here.
	 */
	private String payOrderId;
	/**
	 * fromdaytime (GE) and todaytime (LT) both map to the orderTime column as where conditions,
	 * giving an order-time window that includes its start and excludes its end.
	 */
	@Column(columnName="orderTime",isWhereColumn=true,operator=Operator.GE)
    private String fromdaytime;

    @Column(columnName="orderTime",isWhereColumn=true,operator=Operator.LT)
    private String todaytime;

    
    /**
     * fromfinishTime and tofinishTime do the same for finishTime. They can be combined with the
     * orderTime bounds on one instance.
     */
    @Column(columnName="finishTime",isWhereColumn=true,operator=Operator.GE)
    private String fromfinishTime;

    @Column(columnName="finishTime",isWhereColumn=true,operator=Operator.LT)
    private String tofinishTime;

    
    
    
    
	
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
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public Integer getMemberStatus() {
		return memberStatus;
	}
	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}

	
	
	private String advNo;

	private Integer memberStatus;
	
	@Exclude
	private String excepttest;
	public String getExcepttest() {
		return excepttest;
	}
	public void setExcepttest(String excepttest) {
		this.excepttest = excepttest;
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
	
}
