/*
 * Writes the new status to every crystalExchangeGold row whose orderId matches. If no row matches,
 * nothing changes.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

import com.syriza.common.dao.BaseDaoImpl;

public class CrystalExchangeGoldDaoImpl extends BaseDaoImpl implements
		CrystalExchangeGoldDao {

	public void updateStatus(String orderId, int status) {
		String sql = "UPDATE crystalExchangeGold SET status=? WHERE orderId=?";
		getJdbcTemplate().update(sql, status, orderId);
	}

}
