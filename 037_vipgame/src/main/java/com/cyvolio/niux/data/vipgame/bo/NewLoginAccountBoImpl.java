/*
 * Serves login statistics by passing each argument unchanged to a NewLoginAccountDao. The DAO is
 * supplied only through the setter and must be set before any query runs.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.NewLoginAccountDao;
import com.cyvolio.niux.data.vipgame.dto.game.GameLoginCountDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public class NewLoginAccountBoImpl implements NewLoginAccountBo {

	private NewLoginAccountDao newLoginAccountDao;
	
	public void setNewLoginAccountDao(NewLoginAccountDao newLoginAccountDao) {
		this.newLoginAccountDao = newLoginAccountDao;
	}

	@Override
	public int getNewLoginAccountCount(int beginTime, int endTime, String gameId) {
		return newLoginAccountDao.getNewLoginAccountCount(beginTime,endTime,gameId);
	}

	@Override
	public List<Games> getTopGamesWithSameFeature(int beginTime, int endTime, int feature,int size) {
		return newLoginAccountDao.getTopGamesWithSameFeature(beginTime,endTime,feature,size);
	}

	@Override
	public List<String> getTopGames(int date, int size) {
		// The result is a list of strings, not Games, unlike getTopGamesWithSameFeature.
		return newLoginAccountDao.getTopGames(date,size);
	}

	@Override
	public List<GameLoginCountDTO> getTopTotalLoginGames(int beginTime,
			int endTime, int size) {
		return newLoginAccountDao.getTopTotalLoginGames(beginTime,endTime,size);
	}

	
	
}
