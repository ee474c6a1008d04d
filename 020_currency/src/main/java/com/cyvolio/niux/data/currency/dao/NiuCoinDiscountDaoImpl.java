/*
 * Checks whether a new or edited niucoin discount range overlaps an agent's existing ranges.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;

public class NiuCoinDiscountDaoImpl extends BaseDaoImpl implements INiuCoinDiscountDao {

	@Override
	public int checkRegionNum(String agentId, int startNum, int endNum) {
		// Two ranges overlap when the existing start is below the new end and the existing end is
		// above the new start; for example, an existing (100,200] against a new (200,300] counts
		// 0.
		return getJdbcTemplate().queryForInt("select count(*) from niucoin_discount where agentId=? and startNum<? and endNum>?",
				agentId, endNum, startNum);
	}

	@Override
	public int checkRegionNum(String agentId, int startNum, int endNum, long seqId) {
		return getJdbcTemplate().queryForInt(
				"select count(*) from niucoin_discount where agentId=? and startNum<? and endNum>? and seqId<>?", agentId, endNum,
				startNum, seqId);
	}
}
