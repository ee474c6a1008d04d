/*
 * Holds one row of the rebatevoucher table, keyed by seqid. Each row is a voucher tied to an order
 * through aporderid, with a batch id, a price, a minimum money amount and a cdkey string.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "rebatevoucher", pkFieldName = "seqid", pkFieldAssign = false)
public class RebateVoucher {
	private Long seqid;
	private String aporderid;
	private String batid;
	private Double price;
	private Double minMoney;
	/**
	 * countLimit is a String while price and minMoney are Double, so the caller has to parse any
	 * numeric limit; no parsing happens here.
	 */
	private String countLimit;
	private String cdkey;
	
	public String getAporderid() {
		return aporderid;
	}
	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}
	public String getBatid() {
		return batid;
	}
	public void setBatid(String batid) {
		this.batid = batid;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getMinMoney() {
		return minMoney;
	}
	public void setMinMoney(Double minMoney) {
		this.minMoney = minMoney;
	}
	public String getCountLimit() {
		return countLimit;
	}
	public void setCountLimit(String countLimit) {
		this.countLimit = countLimit;
	}
	public String getCdkey() {
		return cdkey;
	}
	public void setCdkey(String cdkey) {
		this.cdkey = cdkey;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	
}
