/*
 * Carries day-end totals for one agent and game: seqid, balancedate, the testamt, incomeamt,
 * allamt, giftamt and vouchersMoney amounts, the test and income order counts, and a remark, each
 * behind a plain getter and setter. The numeric fields are primitives, so an unset amount or count
 * reads as 0, not null, and cannot be told apart from a real zero. The three @Extendable fields
 * hold a day range and a dsname string rather than totals.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class AgentDayend {
	/**
	 * Stays 0 until setSeqid is called.
	 */
	private long seqid;
	private String balancedate;
	private String agentid;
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
	 * fromday and today are plain strings; nothing here checks their format or that fromday comes
	 * before today.
	 */
	@Extendable
	private String fromday;
	@Extendable
	private String today;
	@Extendable
	private String dsname;
	

	public String getAgentid() {
		return agentid;
	}

	public void setAgentid(String agentid) {
		this.agentid = agentid;
	}

	public String getFromday() {
		return fromday;
	}

	public void setFromday(String fromday) {
		this.fromday = fromday;
	}

	public String getToday() {
		return today;
	}

	public void setToday(String today) {
		this.today = today;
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

	public String getBalancedate() {
		return balancedate;
	}

	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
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
