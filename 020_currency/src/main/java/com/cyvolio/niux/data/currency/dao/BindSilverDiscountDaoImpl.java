/*
 * Counts rows of the bind-silver discount table to check whether an agent already has a discount
 * on one game or on any of a list of games. Both methods run a single count query and return its
 * result.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

public class BindSilverDiscountDaoImpl extends BaseDaoImpl implements IBindSilverDiscountDao {

	@Override
	public int hasDiscountedGame(String agentId, String gameId, long seqId) {
		// seqId<>? leaves out the row being edited, so a nonzero result means a different row
		// already exists.
		return getJdbcTemplate().queryForInt("select count(*) from bindsilver_discount where agentId=? and gameId=? and seqId<>?",
				agentId, gameId, seqId);
	}

	@Override
	public int hasAgentIdDiscountGames(String agentId, String gameIds) {
		List<Object> params = new ArrayList<Object>();
		params.add(agentId);
		StringBuilder in = new StringBuilder();
		// For example, "3, 5" gives "gameId in (?,?)" with "3" and "5" as values; the ids are
		// bound as parameters and never pasted into the SQL.
		for (String gameId : gameIds.split(",")) {
			in.append(in.length() == 0 ? "?" : ",?");
			params.add(gameId.trim());
		}
		return getJdbcTemplate().queryForInt("select count(*) from bindsilver_discount where agentId=? and gameId in (" + in + ")",
				params.toArray());
	}
}
