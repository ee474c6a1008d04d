/*
 * Carries one rebate as userId, orderId and rebateNum. Its @Table sets pkFieldAssign to true for
 * orderId, whereas the gift tables leave it false. userId is kept as a String.
 */
package com.cyvolio.niux.data.goldrebate.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 返利记录：按 userId 分表存于 gold_rebate_&lt;userId%50&gt;（表名由 GoldRebateDaoImpl 算出），
 * 以订单号 orderId 为主键
 */
@Table(tableName = "gold_rebate", pkFieldName = "orderId", pkFieldAssign = true)
public class GoldRebate {

	private String userId;
	private String orderId;
	/**
	 * 返利数
	 */
	private Integer rebateNum;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getRebateNum() {
		return rebateNum;
	}

	public void setRebateNum(Integer rebateNum) {
		this.rebateNum = rebateNum;
	}
}
