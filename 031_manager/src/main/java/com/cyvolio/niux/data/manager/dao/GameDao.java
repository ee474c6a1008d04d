/*
 * Declares the paged game query on top of the shared by-key read, insert and update.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.Game;

/**
 * 游戏表 game
 */
public interface GameDao extends BaseDao {
	public Sheet<Game> queryGames(Game game, PagedFliper fliper);
}
