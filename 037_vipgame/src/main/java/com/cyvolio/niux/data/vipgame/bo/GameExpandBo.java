/*
 * Declares one finder for GameExpand rows, matched by example and bounded by start and limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GameExpand;

import java.util.List;

public interface GameExpandBo {
	public List<GameExpand> findGameExpand(GameExpand gameExpand, int start,
			int limit);
}
