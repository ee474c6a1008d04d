/*
 * Data access contract for financialRecords: status by orderId, and the most recent purchase
 * record for a user.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

import com.cyvolio.niux.data.vipgame.vo.crystal.FinancialRecords;

public interface FinancialRecordsDao {

	/**
	 * 修改购买流程的状态
	 */
	public void updateStatus(String orderId , int status);

	/**
	 * 通过orderId获取购买流程的状态
	 */
	public int getStatus(String orderId);
	/**
	 * 根据用户ID查询理财产品购买的信息
	 * 
	 * @return
	 */
	public FinancialRecords findByUserId(String userId);
}
