/*
 * Business contract for reading user game history rows; every query takes a row cap limitnum, and
 * two also filter by uid and gamename.
 */
package com.cyvolio.niux.data.usergame.bo;

import com.cyvolio.niux.data.usergame.vo.User_game_history;

import java.util.List;

public interface UserGameHistoryBo extends BaseBo  {

	public List<User_game_history> queryUserPlayGame(long uid, String gamename, int limitnum);
	
	public List<User_game_history> queryLatestUser(int limitnum);
	
	public List<User_game_history> queryUserPlayGameDisticnt(long uid, String gamename, int limitnum);
}
