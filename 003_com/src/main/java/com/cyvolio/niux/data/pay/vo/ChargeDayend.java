/*
 * Holds one daily recharge summary row per game and balance date, with test and production totals
 * kept apart. It also carries the date range and data source name used to query such rows. The
 * fields after the table columns are tagged Extendable, which sets them apart from the
 * column-mapped fields. All members are reached only through plain getters and setters.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class ChargeDayend {

	//以下与数据库表字段一一对应 
	private long seqid; //编号 主键，自增
	private String balancedate; //平台充值:交易创建时间    业务充值：交易成功时间
	private String gameid; //游戏编号
	/**
	 * Amounts and counts are primitives, so a row whose values were never set reports 0 rather
	 * than null, and a real zero cannot be told apart from a missing value.
	 */
	private double testamt; //测试充值金额    --根据 test 字段判断
	private int testordernums; //测试充值笔数    -- 根据 test 字段判断
	private double incomeamt; //生产充值金额    --根据 test 字段判断
	private int incomeordernums; //生产充值笔数    -- 根据 test 字段判断
	private double allamt; //总充值金额    --所有，包括平台抵扣   
	private double giftamt; //转赠金额（包括满2000转2000）    --达人彩赠送，抵扣券等等，满2000转2000
	private String remark; //备注，记录游戏名称    业务充值：平台从业务里面读取
	private double vouchersMoney; //抵扣金额

	//以下查询条件
	@Extendable
	private String fromday;
	@Extendable
	private String today;

	//以下查询时会用到
	@Extendable
	private String dsname;

	/**
	 * Accessors only copy values: fromday and today are never compared or checked, so a range with
	 * fromday after today is kept as given.
	 */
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
