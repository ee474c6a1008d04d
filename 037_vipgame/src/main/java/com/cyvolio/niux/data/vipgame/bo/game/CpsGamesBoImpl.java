/*
 * Implements CpsGamesBo by passing the lookup straight to an injected CpsGamesDao, adding no logic
 * of its own.
 */
package com.cyvolio.niux.data.vipgame.bo.game;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dao.games.CpsGamesDao;
import com.cyvolio.niux.data.vipgame.vo.CpsGames;

public class CpsGamesBoImpl extends  BaseDaoImpl implements CpsGamesBo {
	private CpsGamesDao cpsGamesDao; 

	public void setCpsGamesDao(CpsGamesDao cpsGamesDao) {
		this.cpsGamesDao = cpsGamesDao;
	}

	/**
	 * Throws NullPointerException if setCpsGamesDao has not been called first.
	 */
	public CpsGames getMaxCpsGames() {
		return cpsGamesDao.getMaxCpsGame();
	}

}
