/*
 * Holds one row of the niuxcashpaydetailok table as a plain bean. Each field is read and written
 * only through its own getter and setter, with no logic or checks. Every field but seqid is a
 * String, so money amounts and times are kept as text and any parsing or arithmetic is left to the
 * caller. Two extra fields, fromOrderTime and toOrderTime, are annotated as where-clause bounds on
 * the ordertime column, so an instance can also describe a time-range filter.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The table annotation names the table and marks seqid as the primary-key field. pkFieldAssign is
 * false, and the key is a Long wrapper, so it can stay null on a new instance.
 */
@Table(tableName = "niuxcashpaydetailok", pkFieldName = "seqid", pkFieldAssign = false)
public class NiuxcashPaydetailok {
	private Long seqid;
	private String chargetype;
	private String bankno;
	private String chargebizno;
	private String fromusername;
	private String frominneruserid;
	/**
	 * unitprice, goodstimes and totalmoney are all text, so nothing here ties totalmoney to the
	 * other two. Any check or sum must parse them first, and a null or non-numeric value passes
	 * through untouched.
	 */
	private String unitprice;
	private String goodstimes;
	private String totalmoney;
	private String orderid;
	private String ordertime;
	private String orderidstatus;
	private String editby;
	private String edittime;
	private String ip;
	private String copartnerid;
	/**
	 * Unlike its neighbours this field starts with a capital letter. Its accessors are still
	 * getCopartnerOrderId and setCopartnerOrderId, so bean introspection sees the property as
	 * copartnerOrderId.
	 */
	private String CopartnerOrderId;
	private String referfrom;
	private String niuxactno;
	private String extparam;
	private String payMondey;
	private String chargeSuccessTime;
	private String originalOrderId;
	private String successtime;
	// 充值码
	private String paycode;
	private String paycodeMsg;
	// 支付时间从。。。
	@Column(columnName = "ordertime", operator = Operator.GE, isWhereColumn = true)
	private String fromOrderTime;
	// 支付时间到。。
	@Column(columnName = "ordertime", operator = Operator.LE, isWhereColumn = true)
	private String toOrderTime;
	
	/**
	 * generateNo and discount carry no column annotation, like every field except the two time
	 * bounds above.
	 */
	private String generateNo;
	
	private String discount;

	public String getGenerateNo() {
		return generateNo;
	}

	public void setGenerateNo(String generateNo) {
		this.generateNo = generateNo;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	/**
	 * fromOrderTime and toOrderTime have no column of their own. Both point at ordertime, one with
	 * GE and one with LE, so setting from = A and to = B describes ordertime >= A and ordertime <=
	 * B, an inclusive range.
	 */
	public String getFromOrderTime() {
		return fromOrderTime;
	}

	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public String getPaycodeMsg() {
		return paycodeMsg;
	}

	public void setPaycodeMsg(String paycodeMsg) {
		this.paycodeMsg = paycodeMsg;
	}

	public String getPaycode() {
		return paycode;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public String getSuccesstime() {
		return successtime;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public String getOriginalOrderId() {
		return originalOrderId;
	}

	public void setOriginalOrderId(String originalOrderId) {
		this.originalOrderId = originalOrderId;
	}

	public String getChargeSuccessTime() {
		return chargeSuccessTime;
	}

	public void setChargeSuccessTime(String chargeSuccessTime) {
		this.chargeSuccessTime = chargeSuccessTime;
	}

	public String getCopartnerOrderId() {
		return CopartnerOrderId;
	}

	/**
	 * The parameter differs from the field only in case, so the bare assignment writes the field
	 * without needing this.
	 */
	public void setCopartnerOrderId(String copartnerOrderId) {
		CopartnerOrderId = copartnerOrderId;
	}

	/**
	 * seqid is a Long, so it may be null, and callers that unbox it must check first.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getChargetype() {
		return chargetype;
	}

	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}

	public String getBankno() {
		return bankno;
	}

	public void setBankno(String bankno) {
		this.bankno = bankno;
	}

	public String getChargebizno() {
		return chargebizno;
	}

	public void setChargebizno(String chargebizno) {
		this.chargebizno = chargebizno;
	}

	public String getFromusername() {
		return fromusername;
	}

	public void setFromusername(String fromusername) {
		this.fromusername = fromusername;
	}

	public String getFrominneruserid() {
		return frominneruserid;
	}

	public void setFrominneruserid(String frominneruserid) {
		this.frominneruserid = frominneruserid;
	}

	public String getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}

	public String getGoodstimes() {
		return goodstimes;
	}

	public void setGoodstimes(String goodstimes) {
		this.goodstimes = goodstimes;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getOrderidstatus() {
		return orderidstatus;
	}

	public void setOrderidstatus(String orderidstatus) {
		this.orderidstatus = orderidstatus;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCopartnerid() {
		return copartnerid;
	}

	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}

	public String getReferfrom() {
		return referfrom;
	}

	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}

	public String getNiuxactno() {
		return niuxactno;
	}

	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}

	public String getExtparam() {
		return extparam;
	}

	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}

	public String getPayMondey() {
		return payMondey;
	}

	public void setPayMondey(String payMondey) {
		this.payMondey = payMondey;
	}

}
