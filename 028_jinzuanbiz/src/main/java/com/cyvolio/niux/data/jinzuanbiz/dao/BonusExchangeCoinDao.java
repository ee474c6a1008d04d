/*
 * Data-access contract over bonus exchange records: per-game exchange counts ranked and capped,
 * records whose status is not success, and the exchanged money summed for a period.
 */
package com.cyvolio.niux.data.jinzuanbiz.dao;

import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;

import java.util.List;

public interface BonusExchangeCoinDao {
	/**
	 * 获取兑换总次数前N的游戏排行榜
	 * @param limit
	 * @return
	 */
	public List<GameRankingDTO> getBonusExchangeCoinGameRankingList(int limit);
	
	/**
	 * 获取状态不是兑换成功的所有记录
	 * @return
	 */
	public List<BonusExchangeCoin> getUnSuccessExchangeRecord();
	
	/**
	 * 获取当天的兑换金额
	 * @param timePeriodEnum
	 * @return
	 */
	public int getTotalExchangeMoney(TimePeriodEnum timePeriodEnum);
	
}
