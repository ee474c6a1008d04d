/*
 * Maps one row of bindsilver_trans_recharge, a recharge or grant of bind silver, with seqId as
 * primary key. Besides the fields it shares with the consume record, it holds the paying agent,
 * charge type and bank, money amounts, a status, and a discount id and rate. fromTransTime and
 * toTransTime only bound queries on transtime.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 绑银充值类交易（充值、赠送）；agentid 为付牛币的代理商
 */
@Table(tableName = "bindsilver_trans_recharge", pkFieldName = "seqId")
public class BindSilverTransRecharge {

	private Long seqId;

	/**
	 * Integer kind code that separates recharge rows from grant rows; its values are set outside
	 * this class.
	 */
	private Integer transkind;

	private String transby;

	private String gameid;

	/**
	 * Agent id string, the same key that BindSilverDiscount uses in its agentId field.
	 */
	private String agentid;

	/**
	 * Charge type and bank number strings; the charge type matches the field of the same name on
	 * guild orders.
	 */
	private String chargetype;

	private String bankno;

	/**
	 * transvalue, transmoney and paymoney are three Double amounts, and this class does not relate
	 * them to one another.
	 */
	private Double transvalue;

	private Double transbalance;

	private Double transmoney;

	private Double paymoney;

	/**
	 * Integer status code; the consume record has no such field.
	 */
	private Integer transstatus;

	private String transtime;

	private String bizno;

	private String actno;

	private String advno;

	private String orderid;

	private String tradesn;

	/**
	 * Long id and Double rate of a discount, kept together on the row; discountid has the same
	 * type as the seqId keys.
	 */
	private Long discountid;

	private Double discount;

	/**
	 * Time string of success, separate from transtime, which is the column the range fields
	 * filter.
	 */
	private String successtime;

	/**
	 * Client address and device id strings, stored as given.
	 */
	private String ipaddress;

	private String deviceid;

	private String remark;

	/**
	 * Bounds on transtime, as greater-or-equal and less-or-equal, so both ends are inclusive: a
	 * query from one full time string to itself matches only rows at exactly that second.
	 */
	@Column(columnName = "transtime", isWhereColumn = true, operator = Operator.GE)
	private String fromTransTime;

	@Column(columnName = "transtime", isWhereColumn = true, operator = Operator.LE)
	private String toTransTime;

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

	public String getAgentid() {
		return agentid;
	}

	public void setAgentid(String agentid) {
		this.agentid = agentid;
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

	public Double getTransmoney() {
		return transmoney;
	}

	public void setTransmoney(Double transmoney) {
		this.transmoney = transmoney;
	}

	public Double getPaymoney() {
		return paymoney;
	}

	public void setPaymoney(Double paymoney) {
		this.paymoney = paymoney;
	}

	public Integer getTransstatus() {
		return transstatus;
	}

	public void setTransstatus(Integer transstatus) {
		this.transstatus = transstatus;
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

	public Long getDiscountid() {
		return discountid;
	}

	public void setDiscountid(Long discountid) {
		this.discountid = discountid;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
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

	public String getFromTransTime() {
		return fromTransTime;
	}

	public void setFromTransTime(String fromTransTime) {
		this.fromTransTime = fromTransTime;
	}

	public String getToTransTime() {
		return toTransTime;
	}

	public void setToTransTime(String toTransTime) {
		this.toTransTime = toTransTime;
	}
}
