/*
 * Holds one Q-coin recharge order as a stored row plus the request that resends it. Only id,
 * orderId, status and totalPrice are columns. QcoinsPayUtil.parseXml fills the last three from a
 * reply, while url and params are kept in memory only.
 */
package com.cyvolio.niux.center.thirdclient.qcoins;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

import java.util.Map;

/**
 * Q币充值订单(表 qcoinsorder)：未完成的订单由 QcoinsPayTask 重新提交到 Q币接口(url、params)，
 * 接口应答的状态、总价与对方订单号写回
 */
@Table(tableName = "qcoinsorder", pkFieldName = "id", pkFieldAssign = false)
public class QcoinsOrder {
	private Long id;
	private String orderId;
	private String status;
	private String totalPrice;
	@Exclude
	private String url;
	/**
	 * Kept out of the qcoinsorder columns, like url above, so the parameter map is never written
	 * with the row.
	 */
	@Exclude
	private Map<String, String> params;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Leaves out url and params, so a logged order shows its state but not the resend address
		// or parameter map.
		return "QcoinsOrder[id=" + id + ",orderId=" + orderId + ",status=" + status + ",totalPrice=" + totalPrice + "]";
	}
}
