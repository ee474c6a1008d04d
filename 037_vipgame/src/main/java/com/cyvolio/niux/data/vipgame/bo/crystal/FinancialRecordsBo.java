/*
 * Contract for reading a user's latest purchase record and reading or setting an order's purchase
 * status.
 */
package com.cyvolio.niux.data.vipgame.bo.crystal;

import com.cyvolio.niux.data.vipgame.vo.crystal.FinancialRecords;

public interface FinancialRecordsBo {

	FinancialRecords findByUserId(String userId);
	/**
	 * 修改购买流程的状态
	 */
	public void updateStatus(String orderId , int status);

	public int getStatus(String orderId);

}
