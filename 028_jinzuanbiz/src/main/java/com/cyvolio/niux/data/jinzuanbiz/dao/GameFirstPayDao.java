/*
 * Data-access contract over first-payment records: games ranked by first-payment count with a cap,
 * and the first-payment money total for a period.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;

import java.util.List;

public interface GameFirstPayDao {
	/**
	 * 获取首冲总次数前N的游戏排行榜
	 * @param limit
	 * @return
	 */
	public List<GameRankingDTO> getGameFirstPayGameRankingList(int limit);
	
	/**
	 * 获取当天首冲金额
	 * @param timePeriodEnum
	 * @return
	 */
	public int getTotalFirstPayMoney(TimePeriodEnum timePeriodEnum);
}
