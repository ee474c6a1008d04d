/*
 * Maps one gateway record to its table through its seqId and order id; seqId is a boxed Long, so
 * an instance that has never been saved can hold null.
 */
package com.cyvolio.niux.data.gateway.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 支付网关记录，表 paygatewayinfo，主键 seqId 由数据库生成
 */
@Table(tableName = "paygatewayinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class PayGatewayInfo {

	private Long seqId;
	private String orderid;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
}
