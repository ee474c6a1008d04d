/*
 * Service contract for kaiqu_game lookups, either by primary id or by optional game and gameid
 * filters.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.vo.Kaiqu_game;

import java.util.List;

public interface KaiquGameBo extends BaseBo{

	/**
	 * 通过id找game
	 * 
	 * @param id
	 * @return
	 */
	public Kaiqu_game findById(int id);

	public List<Kaiqu_game> findGames(Kaiqu_game game, int limitnum);
}
