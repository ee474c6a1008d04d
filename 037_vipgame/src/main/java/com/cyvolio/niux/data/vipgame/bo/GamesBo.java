package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface GamesBo
{
	/**
	 * 模糊查询列表
	 * @param games
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<Games> findGames(Games games, int pageNo, int pageSize);
	
	/**
	 * 模糊查询列表
	 * @param games
	 * @param page
	 * @return
	 */
	List<Games> findGames(Games games, Page page);
	Games findGamesById(long seqId);
	void insertGames(Games games);
	void updateGames(Games games);
	//精确查询记录数
	int count(Games games); 
	//模糊查询记录数
	int countUsingLike(Games games); 
	/**
	 * Looks up by the string gameId, not the numeric seqId used by findGamesById.
	 */
	Games getGameByGameId(String gameId); 
	
	/**
	 * Declared to return Object, so callers must cast the result themselves.
	 */
	Object getMobileGameByGameId(String gameId); 
	
	/**
	 * 如果 l > 500 则按热门度的顺序
	 * @param keywords
	 * @param l
	 * @return
	 */
	List<GameDTO> queryGamesByKeyWord(String keywords,int l);
	
	/**
	 * 得到所有的有效的WebGames，且isMobile is null or isMobile = 0
	 * @return
	 */
	List<GameDTO> getAllValidWebGames();
	List<GameDTO> getAllValidAppGames();
	List<GameDTO> getAllValidAppGamesByChanelId(String channelId);
	/**
	 * Returns Games entities, whereas queryGamesByKeyWord returns GameDTO.
	 */
	List<Games> queryGames(String keywords,int l);
	
	Games getCurrentNewstMobileGame();
	/**
	 * ver selects which H5 variant is meant; its values are set by the implementation.
	 */
	Games getCurrentNewstH5Game(int ver);
	
	@Deprecated
	List<MobileGameDTO> getAllMobileGames();
	/**
	 * 取得下一个cpsGameId, 格式是CPSgam_0001,CPSgam_0002等等
	 * @return
	 */
	String getNextNewCpsgameId();
	
	/**
	 * 快玩页面游戏列表接口
	 * （gameId isOnline ,exhibit = 1(开启),isMobileGame is null or = 0（网游戏）, exhibitOrder 升序）
	 * @return
	 */
	List<KuaiWanGameDTO> getKuaiwanWebGames();
	
	/**
	 * 快玩页面游戏列表接口
	 * （gameId isOnline ,exhibit = 1(开启),isMobileGame = 1（APP手游）, exhibitOrder 升序）
	 * @return
	 */
	List<KuaiWanGameDTO> getKuaiwanAppGames();
	
	/**
	 * APP搜索接口，搜索所有有效游戏
	 * 结果按开服时间(最新开服时间)倒序，最新开服时间相同的，按热度倒序排列
	 * @param keywords
	 * @return
	 */
	List<Games> queryHlgGamesByKeyWord(String keywords);
	
	/**
	 * WEB搜索接口，搜索所有有效游戏
	 * 结果按开服时间(最新开服时间)倒序，最新开服时间相同的，按热度倒序排列
	 * @param keywords
	 * @return
	 */
	List<Games> queryHlgWebGamesByKeyWord(String keywords);
	
	/**
	 * 黑盒 游戏接口
	 * 满足 最新开区时间 <= 推荐最后开区时间
	 * 当 星期2开始 最新开区时间  <=  Date.setTime(系统时间-2天)， 黑盒 下线
	 * @param game
	 * @param pageSize
	 * @param lastGameIdArray
	 * @param isOnLine
	 * @return
	 */
	List<Games> getBoxMoreGames(Games game, int pageSize, String[] lastGameIdArray, Boolean isOnLine);
	
	
	/**
	 * 推荐接口数据
	 */
	List<Games> queryRecommendHLGGamelist();
	
	/**
	 * 搜索接口数据
	 */
	List<Games> queryNewHLGGamelist();
	/**
	 * phone 接口传值
	 */
	List<Games> queryRecommendPhoneGamelist();
	/**
	 * 按录入时间排序的手游列表
	 */
	List<Games> queryMobileGamelistOrderByInputTime();
}
