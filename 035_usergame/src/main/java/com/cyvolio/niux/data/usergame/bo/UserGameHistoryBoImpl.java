/*
 * Business layer for game history that hands every query unchanged to an injected
 * UserGameHistoryDao. The DAO arrives only through the setter, so it must be set before any query
 * runs, otherwise each call throws NullPointerException. Parameters and results pass straight
 * through, with no filtering or caching here.
 */
package com.cyvolio.niux.data.usergame.bo;

import com.cyvolio.niux.data.usergame.dao.UserGameHistoryDao;
import com.cyvolio.niux.data.usergame.vo.User_game_history;

import java.util.List;

public class UserGameHistoryBoImpl extends BaseBoImpl implements UserGameHistoryBo {

	private UserGameHistoryDao userGameHistoryDao;
	
	@Override
	public List<User_game_history> queryUserPlayGame(long uid, String gamename, int limitnum){
		return userGameHistoryDao.queryUserPlayGame(uid, gamename, limitnum);
	}

	public UserGameHistoryDao getUserGameHistoryDao() {
		return userGameHistoryDao;
	}

	public void setUserGameHistoryDao(UserGameHistoryDao userGameHistoryDao) {
		this.userGameHistoryDao = userGameHistoryDao;
	}

	@Override
	public List<User_game_history> queryLatestUser(int limitnum) {
		return userGameHistoryDao.queryLatestUser(limitnum);
	}

	@Override
	public List<User_game_history> queryUserPlayGameDisticnt(long uid,
			String gamename, int limitnum) {
		return userGameHistoryDao.queryUserPlayGameDisticnt(uid, gamename, limitnum);
	}

}
