/*
 * Maps one table row to a mutable bean holding seqId, actNo and productId through the Table
 * annotation.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "activityexchangeproduct" table, keyed by seqId.
 */
@Table(tableName = "activityexchangeproduct", pkFieldName = "seqId", pkFieldAssign = false)
public class ActivityExchangeProduct {

	/**
	 * pkFieldName refers to this field by its exact spelling, so renaming the field means updating
	 * the annotation as well.
	 */
	private Long seqId;
	private String actNo;
	private String productId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
