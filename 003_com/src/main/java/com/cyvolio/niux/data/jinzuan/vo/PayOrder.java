/*
 * Holds one row of the jinzuan_payorder table for the DAO layer, which reads the @Table annotation
 * for the table name and the seqId key. Besides the stored order columns, it carries four range
 * fields whose @Column annotations point at orderTime and finishTime with GE and LT operators.
 * That lets a filled-in instance act as a search template. Status, type and period fields are
 * nullable Integer codes whose meanings are noted beside them. Times are plain Strings, so the
 * range bounds must be given in the same text form as the stored columns.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 付费订单
 * 
 */
@Table(tableName="jinzuan_payorder", pkFieldName="seqId", pkFieldAssign=false)
public class PayOrder {
	private Long seqId;   	
	private Long userId; 	
	private String actNo;   	
	private String bizNo;   	
	private String orderId; 	
	private String chargeType; 	
	private String bankNo; 	
	private Integer orderType;//付款业务类型( 1:游戏充值 2:付费游戏 )
	private Integer timeType; //充值周期类型（默认0 月：月 季 半年 年 ）
	private Long numValue;   //对应时间或比率（1/6/12/12）
	private Double orderMoney;//应付款金额,以元为单位
	/**
	 * Kept apart from orderMoney, so the amount due and the amount actually paid can differ in one
	 * record.
	 */
	private Double payMoney;   	
	/**
	 * Stored as text, the same type as the fromdaytime and todaytime bounds that are compared
	 * against this column.
	 */
	private String orderTime; 	
	private Integer orderStatus;//订单状态（1:成功 2:处理中 3:失败）
	private String finishTime; 	
	private String userName;   
	private String ext1;    //订单是否隐藏
	private String ip;
	private String payBizNo;   //订单对应的bizNo
	/**
	 * A Boolean wrapper, so it can be null as well as true or false.
	 */
	private Boolean noticeActivity;  //是否通知活动中心
	private String acode;   //物理机编码（临时用）
	
	/**
	 * Not a column of its own. When the object is used as a query, it becomes the condition
	 * orderTime >= this value.
	 */
	@Column(columnName="orderTime", isWhereColumn=true, operator = Operator.GE)
	private String fromdaytime; //日期的小时段
    /**
     * Strict upper bound on orderTime. Together with fromdaytime, the range is half-open, so two
     * searches split at the same point never both match one order.
     */
    @Column(columnName="orderTime", isWhereColumn=true, operator = Operator.LT)
	private String todaytime; //日期的大时段
    /**
     * Lower bound on finishTime, applied as finishTime >= this value.
     */
    @Column(columnName="finishTime", isWhereColumn=true, operator = Operator.GE)
    private String fromfinishTime ; //完成时间 小的
    /**
     * Upper bound on finishTime, applied as finishTime < this value. This pairs with
     * fromfinishTime in the same half-open way as the orderTime bounds.
     */
    @Column(columnName="finishTime", isWhereColumn=true, operator = Operator.LT)
    private String tofinishTime ; //完成时间 大的
    private String advNo;//来源代码(如 pengyou)
    private Integer memberStatus;//1:会员;0:非会员
	/**
	 * Accessor for excepttest, which is declared further down; field order in a Java class does
	 * not affect it.
	 */
	public String getExcepttest() {
		return excepttest;
	}

	public void setExcepttest(String excepttest) {
		this.excepttest = excepttest;
	}

	@Exclude
	private String excepttest;
	public Integer getMemberStatus() {
		return memberStatus;
	}

	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}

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
	
	
}
