/*
 * Declares login statistics over int time values: new-account counts per game, top games sharing a
 * feature, top games for a date and top games by total logins.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.game.GameLoginCountDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface NewLoginAccountBo {

	public int getNewLoginAccountCount(int beginTime, int endTime, String gameId);
	
	public List<Games> getTopGamesWithSameFeature(int beginTime, int endTime, int feature,int size);
	
	public List<String> getTopGames(int date, int size);
	
	public List<GameLoginCountDTO> getTopTotalLoginGames(int beginTime, int endTime, int size);
	
}
