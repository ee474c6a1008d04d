/*
 * Reads and decrements a user's crystal balance in the crystal table using parameterized SQL.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

import com.syriza.common.dao.BaseDaoImpl;

public class CrystalDaoImpl extends BaseDaoImpl implements CrystalDao {

	public int getCrystalNumByUserId(String userId) {
		String sql = "SELECT crystal FROM crystal WHERE userId = ?";
		return getJdbcTemplate().queryForInt(sql, userId);
	}

	public void useCrystal(String userId, int crystal) {
		// The subtraction runs inside the UPDATE itself, so the read of the old value and the
		// write happen in one statement.
		String sql = "UPDATE crystal SET crystal = crystal - ? WHERE userId = ?";
		getJdbcTemplate().update(sql, crystal, userId);
	}

}
