/*
 * Counts jinzuan_gamejiachengrecord rows for one rewardId. A negative id returns 0 without running
 * a query, and the result is never below 0.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.syriza.common.dao.BaseDaoImpl;

public class GameJiacChengDaoImpl extends BaseDaoImpl implements
		GameJiaChengDao {

	@Override
	public int getUserCountByRewardId(int rewardConfiId) {
		int count = 0;
		if(rewardConfiId < 0){
			return count;
		}
		String sql = "select count(*) from jinzuan_gamejiachengrecord where rewardId = ?";
		count = this.getJdbcTemplate().queryForInt(sql, new Object[]{rewardConfiId});
		if(count < 0) {
			count = 0;
		}
		return count;
	}

}
