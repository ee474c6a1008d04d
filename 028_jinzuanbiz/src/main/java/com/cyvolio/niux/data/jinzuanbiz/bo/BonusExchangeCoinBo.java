/*
 * Service contract for bonus exchange records: a ranking of games by exchange count, the records
 * not in the successful state, and a money total for a time period.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;

import java.util.List;

public interface BonusExchangeCoinBo {
	// 获取兑换总次数前N的游戏排行榜
	public List<GameRankingDTO> getBonusExchangeCoinGameRankingList(int limit);
	
	// 获取状态不是兑换成功的所有记录
	public List<BonusExchangeCoin> getUnSuccessExchangeRecord();
	
	// 获取当天的兑换金额
	public int getTotalExchangeMoney(TimePeriodEnum timePeriodEnum);
	
}
