/*
 * Contract for reading game information as column maps between start and end times, plus a
 * first-open-time map per game.
 */
package com.cyvolio.niux.data.vipgame.dao.reserve;

import java.util.List;
import java.util.Map;

public interface ReserveNewGameDao {

	List<Map<String, Object>> getGameInfo(String startTime, String endTime);

	Map<String, Object> getGameInfo4GameId(String startTime, String endTime);

	Map<String, String> getWebFristOpenTime4GameId();
}
