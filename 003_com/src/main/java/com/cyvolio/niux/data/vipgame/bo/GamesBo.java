package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.List;

public interface GamesBo{
	/**
	* 根据指定条件进行查询
	* @param games 封装查询条件类
	* @param startRow 起始行数
	* @param pageSize 每页行数
	* @return List<Games>
	*/	
	public  List<Games> findGames(Games games, int startRow, int pageSize);
	
	/**
	 * 根据指定条件进行查询
	 * @param games 封装查询条件类
	 * @param page 翻页
	 * @return List<Games>
	 */	
	public  List<Games> findGames(Games games, Page page);
	
	/**
	* 主键查询
	* @param gameid
	*/
	public Games findGamesById(long gameid);

	/**
	 * 插入
	 * @param games
	 */
	public void insertGames(Games games);
	/**
	* 更新
	* @param games
	*/
	public void updateGames(Games games);

	/**
	 * 查询条件
	 * @param games
	 */	
	public int count(Games games);
	/**
	 * 根据gameId查询游戏
	 * @param gameId
	 * @return
	 */
	public Games getGameByGameId(String gameId);
	
	/**
	 * 游戏搜索
	 * @param keyWord
	 * @return List<GameDTO>
	 */
	public List<GameDTO> queryGamesByKeyWord(String keyWord, int clientType);
	/**
	 * Returns web games as GameDTO, the same type as the keyword search, so callers can treat both
	 * lists alike.
	 */
	public List<GameDTO> getAllValidWebGames();
	public List<GameDTO> getAllValidAppGames();
	/**
	 * limit caps how many Games match keyWord, unlike queryGamesByKeyWord which filters by client
	 * type instead.
	 */
	public List<Games> queryGames(String keyWord, int limit);
	
	/**
	 * 查找有效的access新游--返回一条
	 */
	public Games getCurrentNewstMobileGame();
	
	/**
	 * @功能 得到手游联运的游戏，发送任务的
	 * @return
	 */
	@Deprecated
	public List<MobileGameDTO> getAllMobileGames();
	
	/**
	 * Returns the next cps game id as a String, so callers should not treat it as numeric.
	 */
	public String getNextNewCpsgameId();
    /**
     * @category 得到迅雷SDK的网页游戏 
     */
	public List<KuaiWanGameDTO> getKuaiwanWebGames();
	/**
	 * @category 得到迅雷SDK的app游戏 
	 */
	public List<KuaiWanGameDTO> getKuaiwanAppGames();

}
