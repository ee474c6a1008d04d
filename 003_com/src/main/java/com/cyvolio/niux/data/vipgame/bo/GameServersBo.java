package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameServers;

import java.util.List;

/**
 * 游戏服务器信息表 GameServers 数据库操作业务逻辑接口
 *
 */
public interface GameServersBo{

	/**
	 * Runs the given SQL with positional parameters, in list order, one per placeholder.
	 */
	public void execute(String sql, List<Object> paramsList);

	/**
	 * 根据指定条件进行查询
	 *
	 * @param gameServers
	 *            封装查询条件类
	 * @param startRow
	 *            起始行数
	 * @param pageSize
	 *            每页行数
	 * @return List<GameServers>
	 */
	public List<GameServers> findGameServers(GameServers gameServers,
			int startRow, int pageSize);

	/**
	 * 根据指定条件统计符合条件的数据条数
	 *
	 * @param gameServers
	 *            封装查询条件类
	 * @return int 统计数量
	 */
	public int count(GameServers gameServers);

	/**
	 * 主键查询
	 *
	 */
	public GameServers findGameServersById(long seqid);

	/**
	 * 更新
	 *
	 */

	public void update(GameServers gameServers);

	/**
	 * 添加
	 *
	 */

	public void insert(GameServers gameServers);

	/**
	 * 查询
	 *
	 * @param page
	 *            翻页
	 */
	public List<GameServers> find(GameServers gameServers, Page page);

	/**
	 * 删除
	 *
	 * @param gameSeverId
	 *            主键
	 */
	public void delete(long gameSeverId);

	/***
	 * 获取最新的游戏服务器
	 *
	 * @param game_Id
	 *            游戏id
	 * @return GameServers
	 */
	public GameServers getLatestGameServerByGameId(String game_Id,
			boolean isQueryTestData);

	/**
	 * Takes a list of game ids and returns GameServers records, so one call covers several games.
	 */
	public List<GameServers> getNewestOpenedGameServersByGameIdList(List<String> gameIdList_);
	
	/**
	 * 获取游戏id最新开服的分区(已开服),主要前台展示
	 * @param game_Id
	 * @return
	 */
	public String getNewestOpenedGameServerByGameId(String game_Id);
	
	/**
	 * 判断这个游戏是否是有效的已开服的游戏
	 * @param game_Id
	 * @param gameServerId
	 * @return
	 */
	public boolean isValidOpenedGameServer(String game_Id, String gameServerId);
	/**
	 * Unlike isValidOpenedGameServer this declares a checked Exception, so callers must handle or
	 * propagate it.
	 */
	public boolean isValidOpenedGameServerAndCanUserReceiveTask(String game_Id, String gameServerId) throws Exception;
	
	/**
	 * Both bounds are date-time strings, so their format must match what the implementation
	 * compares against.
	 */
	public List<GameServers> getOpenServersByFromDateAndToDate(String fromdatetime,String todatetime);

	/**
	 * 获取预告的开服信息(未开服)
	 * @return
	 */
	public List<GameServers> getNewOpenServersByFromDateAndToDate(String fromdatetime,String todatetime,boolean isBeforeNow);
	
	/**
	 * limit caps the number of servers returned; isBeforeNow selects servers on one side of the
	 * current time.
	 */
	public List<GameServers> getXmpOpenServersByFromDateAndToDate(String todatetime, boolean isBeforeNow, int limit);

	
	/**
	 * 限时开分区游戏 
	 * @return
	 */
	public List<GameServers> getTimeOpenFenQuGameServersList();

	/***
	 * 获取最新的游戏服务器和即将开测的游戏服务器
	 * @return List<GameServers> 包含 最新开测的游戏及即将开测的游戏
	 */
	public List<GameServers> getLatestAndComingOneGameServer();
	
	/**
	 * 获取最新开服日期的多个游戏
	 * @return
	 */
	public List<GameServers> getNewGamesList();
	
	/**
	 * 获取最新的游戏服务器对象列表
	 *
	 * @param gameIdList_
	 *            游戏id列表
	 * @return
	 */
	public List<GameServers> getLatestNewestOpenedGameServersByGameIdList(List<String> gameIdList_);

}
