/*
 * Maps one table row holding seqId, productid, time and amount to a mutable bean without logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "autoproduct" table, keyed by seqId.
 */
@Table(tableName = "autoproduct", pkFieldName = "seqId", pkFieldAssign = false)
public class AutoProduct {

	private Long seqId;
	/**
	 * Spelled productid in lower case, unlike productId in ActivityExchangeProduct, so
	 * property-based copying between the two does not match this field.
	 */
	private String productid;
	private String time;
	/**
	 * amount is an Integer that reads as null when unset, and nothing here bounds it.
	 */
	private Integer amount;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}
}
