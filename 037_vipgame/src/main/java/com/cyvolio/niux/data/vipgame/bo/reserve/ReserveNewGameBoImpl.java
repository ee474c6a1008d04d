/*
 * Implements the game test plan queries by forwarding each call and its arguments unchanged to
 * ReserveNewGameDao. The time string format and the result keys are therefore whatever the DAO
 * defines.
 */
package com.cyvolio.niux.data.vipgame.bo.reserve;

import com.cyvolio.niux.data.vipgame.dao.reserve.ReserveNewGameDao;

import java.util.List;
import java.util.Map;

public class ReserveNewGameBoImpl implements ReserveNewGameBo {
	/**
	 * Set through setReserveNewGameDao. Every query method uses it directly, so a call made before
	 * it is set throws NullPointerException.
	 */
	private ReserveNewGameDao reserveNewGameDao;

	public ReserveNewGameDao getReserveNewGameDao() {
		return reserveNewGameDao;
	}

	public void setReserveNewGameDao(ReserveNewGameDao reserveNewGameDao) {
		this.reserveNewGameDao = reserveNewGameDao;
	}

	@Override
	public List<Map<String, Object>> getGameInfo(String startTime,
			String endTime) {
		return reserveNewGameDao.getGameInfo(startTime,endTime);
	}

	@Override
	public Map<String, Object> getGameInfo4GameId(String startTime,
			String endTime) {
		return reserveNewGameDao.getGameInfo4GameId(startTime,endTime);
	}

	/**
	 *  得到所有所有已上线游戏（游戏gameId）以及游戏开服时间（openServTime）的数据
	 */
	@Override
	public Map<String, String> getWebFristOpenTime4GameId() {
		return reserveNewGameDao.getWebFristOpenTime4GameId();
	}

}
