/*
 * Implements CpsGamesBo by handing its single lookup to a CpsGamesDao supplied through a setter,
 * and keeps no other state.
 */
package com.cyvolio.niux.data.vipgame.bo.game;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dao.games.CpsGamesDao;
import com.cyvolio.niux.data.vipgame.vo.CpsGames;

public class CpsGameBoImpl extends  BaseDaoImpl implements CpsGamesBo {
	private CpsGamesDao cpsGamesDao;

	public void setCpsGamesDao(CpsGamesDao cpsGamesDao) {
		this.cpsGamesDao = cpsGamesDao;
	}

	public CpsGames getMaxCpsGames() {
		// Returns the DAO result unchanged, null included.
		return cpsGamesDao.getMaxCpsGame();
	}

}
