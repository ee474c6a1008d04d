/*
 * Extends the base DAO with game queries that return game DTOs or Games entities. Two queries take
 * a keyword, one takes a keyword and a game flag, and the rest take no arguments.
 */
package com.cyvolio.niux.data.vipgame.dao.games;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface GamesDao extends BaseDao {
	
	/**
	 * 根据关键字查询网页游戏
	 */
	List<GameDTO> queryWebGamesByKeyWord(String keyWord);
	
	/**
	 * 根据关键字查询游戏盒子
	 */
	List<GameDTO> queryAppGamesByKeyWord(String keyWord);
	
	/*获取所有在线的网页游戏*/
	List<GameDTO> getAllValidWebGames();
	
	/*获取所有在线的盒子游戏*/
	List<GameDTO> getAllValidAppGames();

	/*获取所有的手机游戏*/
	List<MobileGameDTO> getAllMobileGames();
	
	
	/**
	 * 游戏关键字查询
	 */
	List<Games> queryGames(String keyWord, int gameFlag);
	/*查询最新加入的手游游戏*/
	public abstract Games getCurrentNewstMobileGame();
	
	/**
	 * The two KuaiWanGameDTO lists, one for web games and one for app games, take no filter
	 * argument.
	 */
	public List<KuaiWanGameDTO> getKuaiwanWebGames();
	public List<KuaiWanGameDTO> getKuaiwanAppGames();
}
