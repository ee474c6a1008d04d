/*
 * Counts rows in jinzuan_gamejiachengrecord for one rewardId, returning 0 for a negative id
 * without touching the database and clamping any negative count to 0.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.syriza.common.dao.BaseDaoImpl;

public class GameJiacChengDaoImpl extends BaseDaoImpl implements GameJiaChengDao {

	@Override
	public int getUserCountByRewardId(int rewardId ){
		int count = 0;
		
		if(rewardId < 0) {
			return count;
		}
		
		String sql = "select count(*) from jinzuan_gamejiachengrecord where rewardId = ?";
		count = getJdbcTemplate().queryForInt(sql, new Object[] {rewardId});
		
		if(count < 0) {
			count = 0;
		}
		
		return count;
	}
	
}
