package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.Game;

/**
 * Service contract for games; implementations fill defaults and validate before writing.
 */
public interface GameBo {
	/**
	 * 更新游戏
	 * @param game
	 * @throws Exception
	 */
	public void updateGame(Game game) throws Exception;
	
	/**
	 * 新增游戏
	 * @param game
	 * @throws Exception
	 */
	public Game addGame(Game game) throws Exception;
	
	/**
	 * Looks up one game by its game number; callers should expect null when nothing matches.
	 */
	public Game queryGameById(String gameNo);
	
	public Sheet<Game> queryGames(Game game,PagedFliper page);
}
