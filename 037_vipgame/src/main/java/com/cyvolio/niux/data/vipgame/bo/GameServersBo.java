package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.game.BoxGameServerExtInfoDTO;
import com.cyvolio.niux.data.vipgame.vo.GameServers;

import java.util.List;
import java.util.Map;

public interface GameServersBo{


	
	/**
	 * Runs caller-supplied SQL with positional parameters taken from list, in order.
	 */
	void execute(String sql,List<Object> list);
	
	/**
	 * Paged search by example; count takes the same filter so the totals match.
	 */
	List<GameServers>  findGameServers(GameServers gs,int pageNo,int pageSize);
	
	int  count(GameServers gs);
	
	GameServers  findGameServersById(long seqId);
	
	void  update(GameServers gs);
	
	void insert(GameServers gs);
	
	/**
	 * Variant that takes a ready-made Page, leaving paging and ordering to the caller.
	 */
	List<GameServers> find(GameServers gameServers, Page page);
	
	void delete(long seqId);
	
	/**
	 * 返回开区时间 < 执行时时间 的最新开区服务器配置
	 * @param gameId
	 * @param isOnline
	 * @return
	 */
	GameServers getLatestGameServerByGameId(String gameId, boolean isOnline);
			
	/**
	 * 获取最新开启的游戏区服列表
	 * 根据gameId列表
	 * @param gameIdList
	 * @return
	 */
	List<GameServers> getNewestOpenedGameServersByGameIdList(List<String> gameIdList);
	
	/**
	 * @param gameId
	 * @return
	 */
	String getNewestOpenedGameServerByGameId(String gameId);
	
	/**
	 * 判断指定的游戏区服是否开启，默认同一个游戏不会有相同的名字
	 * @param gameId
	 * @param fullName 游戏区服名字
	 * @return true 表示开启， false 表示未开启 或 errCode != 00
	 */
	boolean isValidOpenedGameServer(String gameId, String fullName);
	
	/**
	 * 判断游戏是否开启9G申请Code以及对号检测, 任务领取功能
	 * true 表示开启， false 表示未开启 或 errCode != 00
	 * @param gameId
	 * @param gameName
	 * @return
	 */
	boolean isValidOpenedGameServerAndCanUserReceiveTask(String gameId, String gameName) throws Exception;
	
	/**
	 * 根据开区日期段获取开区列表 [fromDate,toDate]
	 * @param fromDate
	 * @param toDate
	 * @return List<GameServers>
	 */
	List<GameServers> getOpenServersByFromDateAndToDate(String fromDate, String toDate);
	
	/**
	 * 获取最新 限时并<4小时开服，最早开服的 
	 * 条件：
	 * 开服时间 < 固定时间 ， where openTime<=安排固定上新的时间
	 * 限时并<4小时
	 * 不满足要求的预开服之外展示， 如：明日11点开
	 * 按开服时间 降序 获取，然后分组 
	 * 从高到低的顺序遍历，直到满一屏6个，如果数据不够，则继续降级
	 * 
	 * @param beginTime			开区开始时间
	 * @param endTime				开区结束时间
	 * @param isOnline				是否线上变量
	 * @return
	 */
	List<GameServers> getNewOpenServersByFromDateAndToDate(String beginTime, String endTime, boolean isOnline);
	
	/**
	 *  首页分组接口
	 *  
	 *  获取开服时间段的，不满足要求的预开服之外展示， 如：明日11点开
	 *  限时并<4小时
	 *  
	 *  【条件】
		开服之后 <= 本页最大开服时间
		限时并 <4小时
		note：限时=limittime ，连续再现=countback  ，4小时=gt04
	
	 * 
	 * @param beginTime
	 * @param endTime
	 * @param isOnline
	 * @return
	 */
	List<GameServers> getNewOpenServersByFromDateAndToDateHlg(String beginTime, String endTime, boolean isOnline);
	
	/**
	 * 限量（<17服） 的满足 预开服 时间段的所有数据
	 * @param startDate
	 * @param isOnline
	 * @param num
	 * @return
	 */
	List<GameServers> getXmpOpenServersByFromDateAndToDate(String startDate, boolean isOnline, int num);
	
	
	/**
	 * 获取先锋榜数据展示   获取20款游戏的GameServers对象列表   各自gameId的开区时间 < 执行此任务时的时间 
	 * @return List<GameServers>   	gameId在表gameids_for_vip_tiaankaiqu中
	 */
	List<GameServers> getTimeOpenFenQuGameServersList();
	
	/**
	 * PHP接口 
	 * 获取 最新 SO1的开区(限时, 返利，VIP游戏) 
	 * @return
	 */
	List<GameServers> getLatestAndComingOneGameServer();	
	
	/**
	 * List of new games.
	 */
	List<GameServers> getNewGamesList();
	
	/**
	 * Takes a list of gameIds, like getNewestOpenedGameServersByGameIdList, and returns server
	 * rows for them.
	 */
	List<GameServers> getLatestNewestOpenedGameServersByGameIdList(List<String> gameIdList);
	
	/**
	 * 获取最新游戏区服
	 * @return
	 */
	Map<String, Object> getLastOpenServers();
	
	/**
	 * WEB首页 动态标签 获取
	 * 
	 * 【条件】
		开服时间 <= 本页最大开服时间
		限时 
		返利 among 30day
		折扣 
		note：限时=limittime ，连续再现=countback  ，4小时=gt04
	
		G1		最新 
		
		J4		最早 among 1h 
		J8		最早　限时 
		J9		最早　返利 
		J10		最早　折扣 
		
	 * 只搜WEB的 有标签的
	 * @param beginTime
	 * @param endTime
	 * @param isOnline
	 * @return
	 */
	List<BoxGameServerExtInfoDTO> getNewHotOpenServersByFromDateAndToDate(String beginTime, String endTime, boolean isOnline);
}
