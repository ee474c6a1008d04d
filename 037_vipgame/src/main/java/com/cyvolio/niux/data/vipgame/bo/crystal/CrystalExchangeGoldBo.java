/*
 * Contract for setting the status of an exchange order by orderId.
 */
package com.cyvolio.niux.data.vipgame.bo.crystal;

public interface CrystalExchangeGoldBo {

	/**
	 * 修改兑换信息的状态
	 */
	public void updateStatus(String orderId , int status);
}
