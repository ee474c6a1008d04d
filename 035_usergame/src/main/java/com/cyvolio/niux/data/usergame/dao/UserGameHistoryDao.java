/*
 * Data access contract matching UserGameHistoryBo's three queries, each capped by limitnum, plus
 * the BaseDao lookups.
 */
package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.niux.data.usergame.vo.User_game_history;

import java.util.List;

public interface UserGameHistoryDao extends BaseDao {

	public List<User_game_history> queryUserPlayGame(long uid, String gamename, int limitnum);
	
	public List<User_game_history> queryLatestUser(int limitnum);
	
	public List<User_game_history> queryUserPlayGameDisticnt(long uid, String gamename, int limitnum);
}
