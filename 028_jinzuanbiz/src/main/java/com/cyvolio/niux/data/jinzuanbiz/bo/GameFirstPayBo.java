/*
 * Service contract for first-payment data: ranks games by number of first payments and totals
 * first-payment money for a time period.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;

import java.util.List;

public interface GameFirstPayBo {
	/**
	 * 获取首冲总次数前N的游戏排行榜
	 * @param limit
	 * @return
	 */
	public List<GameRankingDTO> getGameFirstPayGameRankingList(int limit);
	
	/**
	 * 获取当天的首冲金额
	 * @param timePeriodEnum
	 * @return
	 */
	public int getTotalFirstPayMoney(TimePeriodEnum timePeriodEnum);
	
}
