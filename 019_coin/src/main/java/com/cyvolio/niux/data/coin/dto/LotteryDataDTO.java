/*
 * Carries one row of the lottery summary that LotteryRecordBo.summary returns: a coin value and
 * status, a count, and money totals split by success or failure and by cash or voucher. It also
 * holds cash and voucher numbers. It has no logic beyond getters and setters.
 */
package com.cyvolio.niux.data.coin.dto;

public class LotteryDataDTO {

	/**
	 * 金币类型
	 */
	private Integer coin;
	
	/**
	 * 红包类型 
	 */
	private String status;
	
	/**
	 * 当天使用金币的数量 
	 */
	private Integer count;
	/**
	 * 成功时金币红包的总金额
	 */
	private Integer succsessCashMoney;
	
	/**
	 * 成功时代金券红包的总金额
	 */
	private Integer succsessVoucherMoney;
	
	/**
	 * 失败时金币红包的总金额
	 */
	private Integer failCashMoney;
	
	/**
	 * 失败时代金券红包的总金额
	 */
	private Integer failVoucherMoney;
	
	
	/**
	 * Like every numeric field here it is an Integer, so it stays null until set, and unboxing it
	 * into an int then throws NullPointerException.
	 */
	private Integer cashNum;
	
	/**
	 * This stays null until setVoucherNum is called, as with cashNum.
	 */
	private Integer voucherNum;

	public Integer getCoin() {
		return coin;
	}

	public void setCoin(Integer coin) {
		this.coin = coin;
	}

	/**
	 * status is the only String field; all the others are Integer.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Integer getSuccsessCashMoney() {
		return succsessCashMoney;
	}

	public void setSuccsessCashMoney(Integer succsessCashMoney) {
		this.succsessCashMoney = succsessCashMoney;
	}

	public Integer getSuccsessVoucherMoney() {
		return succsessVoucherMoney;
	}

	public void setSuccsessVoucherMoney(Integer succsessVoucherMoney) {
		this.succsessVoucherMoney = succsessVoucherMoney;
	}

	public Integer getFailCashMoney() {
		return failCashMoney;
	}

	public void setFailCashMoney(Integer failCashMoney) {
		this.failCashMoney = failCashMoney;
	}

	public Integer getFailVoucherMoney() {
		return failVoucherMoney;
	}

	public void setFailVoucherMoney(Integer failVoucherMoney) {
		this.failVoucherMoney = failVoucherMoney;
	}

	public Integer getCashNum() {
		return cashNum;
	}

	public void setCashNum(Integer cashNum) {
		this.cashNum = cashNum;
	}

	public Integer getVoucherNum() {
		return voucherNum;
	}

	public void setVoucherNum(Integer voucherNum) {
		this.voucherNum = voucherNum;
	}
	
	

}
