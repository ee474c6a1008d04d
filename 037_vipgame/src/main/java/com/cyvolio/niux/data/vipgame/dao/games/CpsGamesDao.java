/*
 * Declares CPS game lookups: a count with optional filters, a paged filtered list, and the row
 * with the highest seqId.
 */
package com.cyvolio.niux.data.vipgame.dao.games;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CpsGames;

import java.util.List;

public interface CpsGamesDao extends BaseDao{
	
	public int countUsingLike(CpsGames entity);

	public List<CpsGames> queryCpsGamesList(CpsGames entity, Page page);

	public CpsGames getMaxCpsGame();
	
}
