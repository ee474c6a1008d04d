/*
 * Data access contract for updating an exchange order's status.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

public interface CrystalExchangeGoldDao {

	
	/**
	 * 修改兑换信息的状态
	 */
	public void updateStatus(String orderId , int status);
}
