/*
 * Carries one lottery configuration row for the lotteryinfo table, with seqId as the key field
 * named in the table annotation. Apart from seqId, the only numeric field is coin. Every rate,
 * amount and limit is a String, so a value such as "0.5" or "50" is stored exactly as given, and
 * parsing and range checks fall to the caller. Success and failure settings come in matching
 * low/high pairs, and the row keeps both input and edit audit fields. The getters and setters pass
 * values straight through.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "lotteryinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryInfo {

	private java.lang.Long seqId;
	/**
	 * coin is an Integer and may be null; unboxing a null coin into an int throws
	 * NullPointerException.
	 */
	private Integer coin ;
	/**
	 * Both rates are held as text. Nothing here ties succsessRate and failRate together, so any
	 * rule relating the two must be kept by the code that sets them.
	 */
	private String succsessRate;//成功率
	/**
	 * succsessMoney, failMoney and failRate have no field of the same name in LotteryInfoRecord,
	 * so a field-by-field copy into a record leaves them behind.
	 */
	private String succsessMoney;
	/**
	 * Each low/high pair, such as succsessCash with succsessCashMoney, is two independent Strings.
	 * No check here keeps the low value at or below the high one, so "30" and "10" are accepted as
	 * given.
	 */
	private String succsessCash;//中奖最低现金金额
	private String succsessCashMoney;//中奖最高现金
	private String succsessVoucher;//中奖最低us代金券金额
	private String succsessVoucherMoney;//中奖最高us代金券
	/**
	 * The limit text is stored verbatim; this class never reads or interprets it.
	 */
	private String succsessVoucherLimitMoney;//有效期以小于等于最低~最高库存显示
	private String failRate;
	private String failMoney;
	private String failCash;//未中奖最低现金金额
	private String failCashMoney;//未中奖最高现金金额
	private String failVoucher;//未中奖最低us代金券
	private String failVoucherMoney;//未中奖最高us代金券
	private String failVoucherLimitMoney;//未中奖最高us代金券有效期
	/**
	 * inputBy and inputTime exist only in this class; LotteryInfoRecord carries just editBy and
	 * editTime.
	 */
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	
	
	/**
	 * Accessors copy values unchanged; they do no trimming, parsing or null defaulting.
	 */
	public String getSuccsessVoucherLimitMoney() {
		return succsessVoucherLimitMoney;
	}
	public void setSuccsessVoucherLimitMoney(String succsessVoucherLimitMoney) {
		this.succsessVoucherLimitMoney = succsessVoucherLimitMoney;
	}
	public String getFailVoucherLimitMoney() {
		return failVoucherLimitMoney;
	}
	public void setFailVoucherLimitMoney(String failVoucherLimitMoney) {
		this.failVoucherLimitMoney = failVoucherLimitMoney;
	}
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getCoin() {
		return coin;
	}
	public void setCoin(Integer coin) {
		this.coin = coin;
	}
	public String getSuccsessRate() {
		return succsessRate;
	}
	public void setSuccsessRate(String succsessRate) {
		this.succsessRate = succsessRate;
	}
	public String getSuccsessMoney() {
		return succsessMoney;
	}
	public void setSuccsessMoney(String succsessMoney) {
		this.succsessMoney = succsessMoney;
	}
	public String getSuccsessCash() {
		return succsessCash;
	}
	public void setSuccsessCash(String succsessCash) {
		this.succsessCash = succsessCash;
	}
	public String getSuccsessCashMoney() {
		return succsessCashMoney;
	}
	public void setSuccsessCashMoney(String succsessCashMoney) {
		this.succsessCashMoney = succsessCashMoney;
	}
	public String getSuccsessVoucher() {
		return succsessVoucher;
	}
	public void setSuccsessVoucher(String succsessVoucher) {
		this.succsessVoucher = succsessVoucher;
	}
	public String getSuccsessVoucherMoney() {
		return succsessVoucherMoney;
	}
	public void setSuccsessVoucherMoney(String succsessVoucherMoney) {
		this.succsessVoucherMoney = succsessVoucherMoney;
	}
	public String getFailRate() {
		return failRate;
	}
	public void setFailRate(String failRate) {
		this.failRate = failRate;
	}
	public String getFailMoney() {
		return failMoney;
	}
	public void setFailMoney(String failMoney) {
		this.failMoney = failMoney;
	}
	public String getFailCash() {
		return failCash;
	}
	public void setFailCash(String failCash) {
		this.failCash = failCash;
	}
	public String getFailCashMoney() {
		return failCashMoney;
	}
	public void setFailCashMoney(String failCashMoney) {
		this.failCashMoney = failCashMoney;
	}
	public String getFailVoucher() {
		return failVoucher;
	}
	public void setFailVoucher(String failVoucher) {
		this.failVoucher = failVoucher;
	}
	public String getFailVoucherMoney() {
		return failVoucherMoney;
	}
	public void setFailVoucherMoney(String failVoucherMoney) {
		this.failVoucherMoney = failVoucherMoney;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	@Override
	public String toString() {
		// Every field appears in declaration order, with unset ones printed as "null". For
		// example, a row with only coin 10 set starts "LotteryInfo [seqId=null, coin=10,
		// succsessRate=null".
		return "LotteryInfo [seqId=" + seqId + ", coin=" + coin
				+ ", succsessRate=" + succsessRate + ", succsessMoney="
				+ succsessMoney + ", succsessCash=" + succsessCash
				+ ", succsessCashMoney=" + succsessCashMoney
				+ ", succsessVoucher=" + succsessVoucher
				+ ", succsessVoucherMoney=" + succsessVoucherMoney
				+ ", succsessVoucherLimitMoney=" + succsessVoucherLimitMoney
				+ ", failRate=" + failRate + ", failMoney=" + failMoney
				+ ", failCash=" + failCash + ", failCashMoney=" + failCashMoney
				+ ", failVoucher=" + failVoucher + ", failVoucherMoney="
				+ failVoucherMoney + ", failVoucherLimitMoney="
				+ failVoucherLimitMoney + ", inputBy=" + inputBy
				+ ", inputTime=" + inputTime + ", editBy=" + editBy
				+ ", editTime=" + editTime + "]";
	}
	
}
