/*
 * Holds one bind-silver account row: the owner and game ids, the running balance, lifetime
 * recharge and consume totals, and the open, first-recharge and last-activity times. Every field
 * is boxed or a String, so a value that was never set reads as null rather than zero.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 绑定银两账户：每个用户每个游戏一个
 */
@Table(tableName = "bindsilver_user", pkFieldName = "seqId")
public class BindSilverUser {

	private Long seqId;

	private String userid;

	private String gameid;

	/**
	 * balance, rechargesum and consumesum are Double, so totals built from them carry binary
	 * floating-point rounding; compare them with a tolerance, not with ==.
	 */
	private Double balance;

	private Double rechargesum;

	private Double consumesum;

	/**
	 * All four time fields are plain Strings and the class imposes no format, so ordering or range
	 * checks rely on every writer using the same text format.
	 */
	private String opentime;

	private String firserechargetime;

	private String lastrechargetime;

	private String lastconsumetime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public Double getRechargesum() {
		return rechargesum;
	}

	public void setRechargesum(Double rechargesum) {
		this.rechargesum = rechargesum;
	}

	public Double getConsumesum() {
		return consumesum;
	}

	public void setConsumesum(Double consumesum) {
		this.consumesum = consumesum;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public String getFirserechargetime() {
		return firserechargetime;
	}

	public void setFirserechargetime(String firserechargetime) {
		this.firserechargetime = firserechargetime;
	}

	public String getLastrechargetime() {
		return lastrechargetime;
	}

	public void setLastrechargetime(String lastrechargetime) {
		this.lastrechargetime = lastrechargetime;
	}

	public String getLastconsumetime() {
		return lastconsumetime;
	}

	public void setLastconsumetime(String lastconsumetime) {
		this.lastconsumetime = lastconsumetime;
	}
}
