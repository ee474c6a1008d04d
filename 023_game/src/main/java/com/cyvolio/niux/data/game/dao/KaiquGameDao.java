/*
 * Data access contract for listing kaiqu_game rows by example, capped in number.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_game;

import java.util.List;

public interface KaiquGameDao extends BaseDao {
	
	public List<Kaiqu_game> findGames(Kaiqu_game game, int num);

}
