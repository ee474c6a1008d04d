/*
 * Service layer that forwards each call unchanged to an injected BonusExchangeCoinDao, adding no
 * checks or caching; setBonusExchangeCoinDao must run before any query method, or the call fails
 * with NullPointerException.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.cyvolio.niux.data.jinzuanbiz.dao.BonusExchangeCoinDao;
import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;

import java.util.List;

public class BonusExchangeCoinBoImpl implements BonusExchangeCoinBo {

	private BonusExchangeCoinDao bonusExchangeCoinDao;
	
	public BonusExchangeCoinDao getBonusExchangeCoinDao() {
		return bonusExchangeCoinDao;
	}
	
	public void setBonusExchangeCoinDao(BonusExchangeCoinDao bonusExchangeCoinDao) {
		this.bonusExchangeCoinDao = bonusExchangeCoinDao;
	}

	public List<GameRankingDTO> getBonusExchangeCoinGameRankingList(int limit){
		// limit passes straight through to the SQL LIMIT, so the list holds at most limit games,
		// ordered by descending count.
		List<GameRankingDTO> list = bonusExchangeCoinDao.getBonusExchangeCoinGameRankingList(limit);
		return list;
	}
	
	// 获取状态不是兑换成功的所有记录
	public List<BonusExchangeCoin> getUnSuccessExchangeRecord() {
		
		return bonusExchangeCoinDao.getUnSuccessExchangeRecord();
	}
	
	// 获取当天的兑换金额
	public int getTotalExchangeMoney(TimePeriodEnum timePeriodEnum) {
		return bonusExchangeCoinDao.getTotalExchangeMoney(timePeriodEnum);
	}
	
}
