/*
 * Spring service that forwards exchange-order status changes, keyed by orderId, to the injected
 * CrystalExchangeGoldDao with no checks of its own.
 */
package com.cyvolio.niux.data.vipgame.bo.crystal;

import com.cyvolio.niux.data.vipgame.dao.crystal.CrystalExchangeGoldDao;

import org.springframework.stereotype.Service;

@Service
public class CrystalExchangeGoldBoImpl implements CrystalExchangeGoldBo {

	/**
	 * Stays null until setCrystalExchangeGoldDao is called, so updateStatus needs it set first.
	 */
	private CrystalExchangeGoldDao crystalExchangeGoldDao;

	public CrystalExchangeGoldDao getCrystalExchangeGoldDao() {
		return crystalExchangeGoldDao;
	}

	public void setCrystalExchangeGoldDao(
			CrystalExchangeGoldDao crystalExchangeGoldDao) {
		this.crystalExchangeGoldDao = crystalExchangeGoldDao;
	}
	
	public void updateStatus(String orderId, int status) {
		crystalExchangeGoldDao.updateStatus(orderId, status);

	}

}
