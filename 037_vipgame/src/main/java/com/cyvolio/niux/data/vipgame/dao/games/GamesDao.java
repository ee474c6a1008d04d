/*
 * Declares game queries on top of BaseDao. These cover keyword searches and full listings split
 * into web and app games, some narrowed by a channel id, plus a list of all mobile games and a
 * typed query capped by a count. There are also latest mobile and H5 game fetches, Kuaiwan web and
 * app lists, Hlg searches and lists, and recommendation lists. Finally come a box listing filtered
 * by a Games sample with an id array and flag, a count over a Games filter, and mobile games
 * ordered by input time.
 */
package com.cyvolio.niux.data.vipgame.dao.games;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface GamesDao extends BaseDao {

	public List<GameDTO> queryWebGamesByKeyWord(String keyWord);
	
	public List<GameDTO> queryAppGamesByKeyWord(String keyWord);
	
	public List<GameDTO> queryAppGamesByKeyWordAndChanelId(String keyWord, String downloadCentro);
	
	public List<GameDTO> getAllValidWebGames();
	
	public List<GameDTO> getAllValidAppGames();
	
	public List<GameDTO> getAllValidAppGamesByChanelId(String downloadCentro);
	
	public List<MobileGameDTO> getAllMobileGames();
	
	public List<Games> queryGames(String gameType, int count);
	
	public Games getCurrentNewstMobileGame();	
	
	public Games getCurrentNewstH5Game(int i);
	
	public List<KuaiWanGameDTO> getKuaiwanWebGames();
	
	public List<KuaiWanGameDTO> getKuaiwanAppGames();
	
	public List<Games> queryHlgGamesByKeyWord(String keyWord);
	
	public List<Games> queryRecommendPhoneGamelist();
	
	public List<Games> queryNewHLGGamelist();

	public List<Games> queryRecommendHLGGamelist();
	
	public List<Games> queryHlgWebGamesByKeyWord(String keyWord);
	
	public List<Games> getBoxMoreGames(Games games,int count,String[] inGameId,Boolean inAllFlag);
	
	public int countUsingLike(Games entity);
	
	public List<Games> queryMobileGamelistOrderByInputTime();

}
