/*
 * Builds game-history queries from one shared where helper and one limit helper. Every query
 * orders by playtime, then id, newest first.
 */
package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.niux.data.usergame.vo.User_game_history;

import java.util.ArrayList;
import java.util.List;

/**
 * Game history rows, newest first; a gamename narrows to that game, a positive limitnum caps the rows.
 */
public class UserGameHistoryDaoImpl extends BaseDaoImpl implements UserGameHistoryDao {

	@Override
	public List<User_game_history> queryUserPlayGame(long uid, String gamename, int limitnum) {
		// Parameters are strings, uid included, added in placeholder order.
		List<String> params = new ArrayList<String>();
		String sql = "select * from user_game_history h" + where(uid, gamename, params);
		// id desc breaks ties between equal playtimes, so the order is fixed.
		return query(User_game_history.class, sql + " order by playtime desc, id desc" + limit(limitnum),
				params.toArray(new String[params.size()]));
	}

	@Override
	public List<User_game_history> queryLatestUser(int limitnum) {
		// No where clause, so this covers every user's rows, newest first.
		return query(User_game_history.class, "select * from user_game_history order by playtime desc, id desc" + limit(limitnum));
	}

	/**
	 * One row a game: the user's latest play of each game.
	 */
	@Override
	public List<User_game_history> queryUserPlayGameDisticnt(long uid, String gamename, int limitnum) {
		List<String> params = new ArrayList<String>();
		// A row is kept only if no later row exists for the same user and game, with id compared
		// when playtime ties. Example: plays at the same time with ids 5 and 7 keep only id 7.
		String sql = "select * from user_game_history h" + where(uid, gamename, params)
				+ " and not exists (select 1 from user_game_history n where n.uid=h.uid and n.gamename=h.gamename"
				+ " and (n.playtime>h.playtime or (n.playtime=h.playtime and n.id>h.id)))";
		return query(User_game_history.class, sql + " order by playtime desc, id desc" + limit(limitnum),
				params.toArray(new String[params.size()]));
	}

	private String where(long uid, String gamename, List<String> params) {
		params.add(String.valueOf(uid));
		// With a game name the query narrows to that game; otherwise every game of the user is
		// included.
		if (isNotEmpty(gamename)) {
			params.add(gamename);
			return " where h.uid=? and h.gamename=?";
		}
		return " where h.uid=?";
	}

	/**
	 * Example: 20 gives " limit 20", while 0 or a negative value adds no limit.
	 */
	private String limit(int limitnum) {
		return limitnum > 0 ? " limit " + limitnum : "";
	}
}
