/*
 * Carries month-end totals for one game. It has the same amount, order-count, remark and
 * vouchersMoney fields as ChargeDayEnd, with balancemonth in place of balancedate. It has no
 * @Table annotation and uses primitives, so unset amounts and counts read as 0 rather than null,
 * unlike ChargeDayEnd. The @Extendable fields frommonth, tomonth and dsname hold a month range and
 * a name, not totals.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class ChargeMonthEnd {
	/**
	 * Stays 0 until setSeqid is called; as a long it can never be null.
	 */
	private long seqid;
	private String balancemonth;
	private String gameid;
	private double testamt;
	private int testordernums;
	private double incomeamt;
	private int incomeordernums;
	private double allamt;
	private double giftamt;
	private String remark;
	private double vouchersMoney;
	/**
	 * These are unchecked strings: any text is stored, and nothing compares frommonth with
	 * tomonth.
	 */
	@Extendable
	private String frommonth;
	@Extendable
	private String tomonth;
	@Extendable
	private String dsname;
	
	/**
	 * Apart from the missing agentid, the fields and accessors match AgentMonthEnd one for one.
	 */
	public String getFrommonth() {
		return frommonth;
	}
	public void setFrommonth(String frommonth) {
		this.frommonth = frommonth;
	}
	public String getTomonth() {
		return tomonth;
	}
	public void setTomonth(String tomonth) {
		this.tomonth = tomonth;
	}

	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getBalancemonth() {
		return balancemonth;
	}
	public void setBalancemonth(String balancemonth) {
		this.balancemonth = balancemonth;
	}

	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public double getTestamt() {
		return testamt;
	}
	public void setTestamt(double testamt) {
		this.testamt = testamt;
	}
	public int getTestordernums() {
		return testordernums;
	}
	public void setTestordernums(int testordernums) {
		this.testordernums = testordernums;
	}
	public double getIncomeamt() {
		return incomeamt;
	}
	public void setIncomeamt(double incomeamt) {
		this.incomeamt = incomeamt;
	}
	public int getIncomeordernums() {
		return incomeordernums;
	}
	public void setIncomeordernums(int incomeordernums) {
		this.incomeordernums = incomeordernums;
	}
	public double getAllamt() {
		return allamt;
	}
	public void setAllamt(double allamt) {
		this.allamt = allamt;
	}
	public double getGiftamt() {
		return giftamt;
	}
	public void setGiftamt(double giftamt) {
		this.giftamt = giftamt;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public double getVouchersMoney() {
		return vouchersMoney;
	}
	public void setVouchersMoney(double vouchersMoney) {
		this.vouchersMoney = vouchersMoney;
	}

	
}
