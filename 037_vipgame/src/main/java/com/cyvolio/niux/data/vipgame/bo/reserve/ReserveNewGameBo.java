/*
 * Declares read-only queries about game test plans between a start time and an end time, returned
 * either as row maps or as one map per game id. It also declares a map from game id to first open
 * time.
 */
package com.cyvolio.niux.data.vipgame.bo.reserve;

import java.util.List;
import java.util.Map;

public interface ReserveNewGameBo {


	/**
	 * 得到所有已开放页游未开放的游戏测试计划信息
	 */
	public List<Map<String, Object>> getGameInfo(String startTime, String endTime);
	
	/**
	 * 得到所有已开放页游未开放的游戏测试计划信息4GameId
	 */
	public Map<String, Object>  getGameInfo4GameId(String startTime, String endTime);
	
	/**
	 * 得到所有所有已上线游戏（游戏gameId）以及游戏开服时间（openServTime）的数据
	 */
	public Map<String, String> getWebFristOpenTime4GameId();

}
