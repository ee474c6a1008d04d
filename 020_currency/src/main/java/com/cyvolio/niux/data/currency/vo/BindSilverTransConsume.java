/*
 * Maps one row of bindsilver_trans_consume, a consuming bind-silver transaction, with seqId as
 * primary key. Unlike the deduct and present records, the columns here use all-lowercase names and
 * the values are Double. No range fields are declared, so this class offers no time-range query
 * fields.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 绑银消费类交易（消费、扣除、退回牛币）
 */
@Table(tableName = "bindsilver_trans_consume", pkFieldName = "seqId")
public class BindSilverTransConsume {

	private Long seqId;

	/**
	 * Integer kind code that tells apart the kinds named in the class comment; the values are set
	 * outside this class.
	 */
	private Integer transkind;

	private String transby;

	private String gameid;

	/**
	 * transvalue and transbalance are Double, unlike the Integer amounts on the deduct and present
	 * records.
	 */
	private Double transvalue;

	private Double transbalance;

	/**
	 * Two time strings, transtime and successtime, kept separately.
	 */
	private String transtime;

	/**
	 * bizno, actno, advno, orderid and tradesn are reference strings shared by name with the
	 * recharge transaction record.
	 */
	private String bizno;

	private String actno;

	private String advno;

	private String orderid;

	private String tradesn;

	private String successtime;

	/**
	 * IP address and device id strings, stored as given.
	 */
	private String ipaddress;

	private String deviceid;

	private String remark;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getTranskind() {
		return transkind;
	}

	public void setTranskind(Integer transkind) {
		this.transkind = transkind;
	}

	public String getTransby() {
		return transby;
	}

	public void setTransby(String transby) {
		this.transby = transby;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public Double getTransvalue() {
		return transvalue;
	}

	public void setTransvalue(Double transvalue) {
		this.transvalue = transvalue;
	}

	public Double getTransbalance() {
		return transbalance;
	}

	public void setTransbalance(Double transbalance) {
		this.transbalance = transbalance;
	}

	public String getTranstime() {
		return transtime;
	}

	public void setTranstime(String transtime) {
		this.transtime = transtime;
	}

	public String getBizno() {
		return bizno;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getAdvno() {
		return advno;
	}

	public void setAdvno(String advno) {
		this.advno = advno;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getTradesn() {
		return tradesn;
	}

	public void setTradesn(String tradesn) {
		this.tradesn = tradesn;
	}

	public String getSuccesstime() {
		return successtime;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
