/*
 * Serializable bean that carries two kinds of data: search criteria for currency transactions
 * (query and coin type, a start and end time, agent and game ids) and the fields of one
 * transaction record, such as amounts, status, order ids, discount and client details. Every
 * member is a private field behind a plain getter and setter, so values pass through unchanged
 * with no validation, defaults or conversion. Callers fill whichever fields their query or record
 * needs, and the rest stay at their defaults.
 */
package com.cyvolio.niux.data.currency.vo.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value and breaks reading of objects serialized with the old
 * shape.
 */
@SuppressWarnings("serial")
public class CurrencyTransDTO implements Serializable {

	/**
	 * The criteria ints querytype and cointype are primitives, so an unset value reads as 0 and
	 * cannot be told apart from an explicit 0.
	 */
	private int querytype;
	
	private int cointype;
	
	/**
	 * Start and end times are kept as raw strings. Nothing here parses them or checks that start
	 * comes before end, so format and order are left to whoever reads them.
	 */
	private String starttime;
	
	private String endtime;
	
	private String agentId;
	private String gameId;

	/**
	 * Record fields use boxed types so an absent value stays null. Unboxing a null from these
	 * getters into an int, long or double throws NullPointerException.
	 */
	private Long seqId;
	private Integer transkind;
	private String transby;
	private String chargetype;//平台类型
	private String bankno;
	/**
	 * Amounts are Double, so any arithmetic done on them follows binary floating-point rounding.
	 */
	private Double transvalue;
	private Double transbalance;
	private Double transmoney;
	private Double paymoney;
	private Integer transstatus;
	/**
	 * Like the query times, the transaction, success and balance dates are plain strings with no
	 * format enforced here.
	 */
	private String transtime;
	private String bizno;

	private String actno;		//交易的用户

	private String advno;
	private String orderid;
	private String orderidold;
	private String rollbackid;
	private String balancedate;
	private String tradesn;
	private Long discountid;
	private Double discount;
	private String successtime;
	private String ipaddress;
	private String deviceid;
	private String remark;
	
  private String transName;

	
	
	public String getAgentId() {
		return agentId;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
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
	public String getOrderidold() {
		return orderidold;
	}

	public void setOrderidold(String orderidold) {
		this.orderidold = orderidold;
	}

	public String getRollbackid() {
		return rollbackid;
	}	
	public void setRollbackid(String rollbackid) {
		this.rollbackid = rollbackid;
	}
	public String getBalancedate() {
		return balancedate;
	}
	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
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

	public int getQuerytype() {
		return querytype;
	}
	public void setQuerytype(int querytype) {
		this.querytype = querytype;
	}
	public int getCointype() {
		return cointype;
	}
	public void setCointype(int cointype) {
		this.cointype = cointype;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
  /**
   * These accessors, like every other pair in the class, store and return the reference as given,
   * with no trimming, copying or null check.
   */
  public String getTransName() {
      return transName;
  }
  public void setTransName(String transName) {
      this.transName = transName;
  }
}
