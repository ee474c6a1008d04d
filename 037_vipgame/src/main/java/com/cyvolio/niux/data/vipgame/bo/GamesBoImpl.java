/*
 * Serves the games table to the rest of the service: filtered lookups by an example Games object,
 * id lookups, inserts, updates and counts go through the generic baseDao, while keyword search and
 * the keyword count go to the query methods of gamesDao. Both DAOs are injected through setters
 * and must be set before any call that uses them. The remaining interface methods throw
 * UnsupportedOperationException with the interface and method name, so they touch neither DAO.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.games.GamesDao;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

/**
 * 游戏表 games：按条件查询、按 gameId 取一条用 BaseDao；关键字搜索用 GamesDao 的 SQL
 * （gameType 1 为手游，搜 clientType 3 的游戏及 cps 游戏；其余为网页游戏）
 */
public class GamesBoImpl implements GamesBo {

	/**
	 * Generic DAO used for example-object queries, id lookups, insert, update and count on Games
	 * rows.
	 */
	private BaseDao baseDao;
	/**
	 * Used only by countUsingLike and queryGamesByKeyWord; every other working method goes through
	 * baseDao.
	 */
	private GamesDao gamesDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public GamesDao getGamesDao() {
		return gamesDao;
	}

	public void setGamesDao(GamesDao gamesDao) {
		this.gamesDao = gamesDao;
	}

	/**
	 * Wraps the page number and size in a new Page, so the result holds only the matching rows of
	 * that one page.
	 */
	@Override
	public List<Games> findGames(Games games, int pageNo, int pageSize) {
		return baseDao.findByObject(Games.class, games, new Page(pageNo, pageSize));
	}

	/**
	 * Takes a ready-made Page so a caller can attach sort orders with addOrder before the query
	 * runs, as other classes here do.
	 */
	@Override
	public List<Games> findGames(Games games, Page page) {
		return baseDao.findByObject(Games.class, games, page);
	}

	@Override
	public Games findGamesById(long seqId) {
		return baseDao.findById(Games.class, seqId);
	}

	@Override
	public void insertGames(Games games) {
		baseDao.insert(games);
	}

	@Override
	public void updateGames(Games games) {
		baseDao.updateById(games);
	}

	/**
	 * Pairs with findGames: passing the same example object gives the total used for paging.
	 * countUsingLike counts through gamesDao's own query instead, so the two counts need not agree
	 * for the same object.
	 */
	@Override
	public int count(Games games) {
		return baseDao.count(games);
	}

	@Override
	public int countUsingLike(Games games) {
		return gamesDao.countUsingLike(games);
	}

	/**
	 * Builds an example holding only gameId and reads it with a default Page. No match gives null.
	 * If several rows share the gameId, only the first row of that page comes back.
	 */
	@Override
	public Games getGameByGameId(String gameId) {
		Games query = new Games();
		query.setGameId(gameId);
		List<Games> list = baseDao.findByObject(Games.class, query, new Page());
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public Object getMobileGameByGameId(String gameId) {
		throw new UnsupportedOperationException("GamesBo.getMobileGameByGameId");
	}

	/**
	 * Only l == 1 selects the mobile-game query. Any other value, such as 0 or 2, falls through to
	 * the web-game query.
	 */
	@Override
	public List<GameDTO> queryGamesByKeyWord(String keywords, int l) {
		if (l == 1) {
			return gamesDao.queryAppGamesByKeyWord(keywords);
		}
		return gamesDao.queryWebGamesByKeyWord(keywords);
	}

	@Override
	public List<GameDTO> getAllValidWebGames() {
		throw new UnsupportedOperationException("GamesBo.getAllValidWebGames");
	}

	@Override
	public List<GameDTO> getAllValidAppGames() {
		throw new UnsupportedOperationException("GamesBo.getAllValidAppGames");
	}

	@Override
	public List<GameDTO> getAllValidAppGamesByChanelId(String channelId) {
		throw new UnsupportedOperationException("GamesBo.getAllValidAppGamesByChanelId");
	}

	@Override
	public List<Games> queryGames(String keywords, int l) {
		throw new UnsupportedOperationException("GamesBo.queryGames");
	}

	@Override
	public Games getCurrentNewstMobileGame() {
		throw new UnsupportedOperationException("GamesBo.getCurrentNewstMobileGame");
	}

	@Override
	public Games getCurrentNewstH5Game(int ver) {
		throw new UnsupportedOperationException("GamesBo.getCurrentNewstH5Game");
	}

	@Override
	public List<MobileGameDTO> getAllMobileGames() {
		throw new UnsupportedOperationException("GamesBo.getAllMobileGames");
	}

	@Override
	public String getNextNewCpsgameId() {
		throw new UnsupportedOperationException("GamesBo.getNextNewCpsgameId");
	}

	@Override
	public List<KuaiWanGameDTO> getKuaiwanWebGames() {
		throw new UnsupportedOperationException("GamesBo.getKuaiwanWebGames");
	}

	@Override
	public List<KuaiWanGameDTO> getKuaiwanAppGames() {
		throw new UnsupportedOperationException("GamesBo.getKuaiwanAppGames");
	}

	@Override
	public List<Games> queryHlgGamesByKeyWord(String keywords) {
		throw new UnsupportedOperationException("GamesBo.queryHlgGamesByKeyWord");
	}

	@Override
	public List<Games> queryHlgWebGamesByKeyWord(String keywords) {
		throw new UnsupportedOperationException("GamesBo.queryHlgWebGamesByKeyWord");
	}

	@Override
	public List<Games> getBoxMoreGames(Games game, int pageSize, String[] lastGameIdArray, Boolean isOnLine) {
		throw new UnsupportedOperationException("GamesBo.getBoxMoreGames");
	}

	@Override
	public List<Games> queryRecommendHLGGamelist() {
		throw new UnsupportedOperationException("GamesBo.queryRecommendHLGGamelist");
	}

	@Override
	public List<Games> queryNewHLGGamelist() {
		throw new UnsupportedOperationException("GamesBo.queryNewHLGGamelist");
	}

	@Override
	public List<Games> queryRecommendPhoneGamelist() {
		throw new UnsupportedOperationException("GamesBo.queryRecommendPhoneGamelist");
	}

	@Override
	public List<Games> queryMobileGamelistOrderByInputTime() {
		throw new UnsupportedOperationException("GamesBo.queryMobileGamelistOrderByInputTime");
	}
}
