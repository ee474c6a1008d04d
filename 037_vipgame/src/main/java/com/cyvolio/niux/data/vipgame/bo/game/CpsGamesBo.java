/*
 * Business contract for fetching the maximum CpsGames record.
 */
package com.cyvolio.niux.data.vipgame.bo.game;

import com.cyvolio.niux.data.vipgame.vo.CpsGames;

public interface CpsGamesBo {
	public CpsGames getMaxCpsGames();
}
