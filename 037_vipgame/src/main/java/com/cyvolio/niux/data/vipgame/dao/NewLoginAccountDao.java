/*
 * Declares login-statistics queries keyed by game type and day windows: a count of new login
 * accounts for one game, and top-game rankings returned as Games rows, login-count DTOs or
 * strings.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.game.GameLoginCountDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface NewLoginAccountDao extends BaseDao{
	int getNewLoginAccountCount(int gameType, int days, String gameId);
	
	List<Games> getTopGamesWithSameFeature(int gameType, int limit, int days, int days2);
	
	List<GameLoginCountDTO> getTopTotalLoginGames(int gameType, int limit, int days);
	
	List<String> getTopGames(int gameType, int days);
}
