/*
 * Exposes each coin-module business object through one getter, so callers take a single facade,
 * such as JdbcFacadeFactory.INSTANCE, and fetch the Bo they need from it.
 */
package com.cyvolio.niux.data.coin.facade;

import com.cyvolio.niux.data.coin.bo.BaseSo;
import com.cyvolio.niux.data.coin.bo.BizInfoBo;
import com.cyvolio.niux.data.coin.bo.CoinExchangeRecordBo;
import com.cyvolio.niux.data.coin.bo.CoinLevelBo;
import com.cyvolio.niux.data.coin.bo.CoinTransBo;
import com.cyvolio.niux.data.coin.bo.LotteryInfoBo;
import com.cyvolio.niux.data.coin.bo.LotteryInfoRecordBo;
import com.cyvolio.niux.data.coin.bo.LotteryRecordBo;
import com.cyvolio.niux.data.coin.bo.UserCoinBo;
import com.cyvolio.niux.data.coin.bo.UserCoinSortBo;

public interface IFacade {
	
	/**
	 * FacadeImpl returns injected instances from these getters, so repeated calls yield the same
	 * object.
	 */
	BaseSo getBaseSo();
	
	UserCoinBo getUserCoinBo();
	
	CoinTransBo getCoinTransBo();
	
	BizInfoBo getBizInfoBo();
	
	CoinLevelBo getCoinLevelBo();
	
	UserCoinSortBo getUserCoinSortBo();
	
	LotteryInfoBo getLotteryInfoBo();
	
	LotteryRecordBo getLotteryRecordBo();
	
	LotteryInfoRecordBo getLotteryInfoRecordBo();
	
	CoinExchangeRecordBo getCoinExchangeRecordBo();
}
