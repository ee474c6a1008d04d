/*
 * Holds one reference to each coin-module business object and returns it through the IFacade
 * getters. Spring fills the fields through @Autowired field injection, and the setters let the
 * same fields be set directly or by XML property wiring. The getters return whatever was injected,
 * with no lazy creation or null check. The class is package-private, so callers outside this
 * package reach it only through the IFacade type, as JdbcFacadeFactory does with the Facade bean.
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

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade{
	@Autowired
	private BaseSo baseSo;
	@Autowired
	private UserCoinBo userCoinBo;
	@Autowired
	private CoinTransBo coinTransBo;
	@Autowired
	private BizInfoBo bizInfoBo;
	@Autowired
	private CoinLevelBo coinLevelBo;
	@Autowired
	private UserCoinSortBo userCoinSortBo;
	@Autowired
	private LotteryInfoBo lotteryInfoBo;
	@Autowired
	private LotteryRecordBo lotteryRecordBo;
	@Autowired
	private LotteryInfoRecordBo lotteryInfoRecordBo;
	@Autowired
	private CoinExchangeRecordBo coinExchangeRecordBo;
	
	/**
	 * Every getter returns the same instance on each call, so all callers share one Bo per facade.
	 */
	@Override
	public UserCoinSortBo getUserCoinSortBo() {
		return userCoinSortBo;
	}
	public void setUserCoinSortBo(UserCoinSortBo userCoinSortBo) {
		this.userCoinSortBo = userCoinSortBo;
	}
	@Override
	public CoinLevelBo getCoinLevelBo() {
		return coinLevelBo;
	}
	public void setCoinLevelBo(CoinLevelBo coinLevelBo) {
		this.coinLevelBo = coinLevelBo;
	}
	@Override
	public UserCoinBo getUserCoinBo() {
		return userCoinBo;
	}
	public void setUserCoinBo(UserCoinBo userCoinBo) {
		this.userCoinBo = userCoinBo;
	}
	@Override
	public CoinTransBo getCoinTransBo() {
		return coinTransBo;
	}
	public void setCoinTransBo(CoinTransBo coinTransBo) {
		this.coinTransBo = coinTransBo;
	}
	@Override
	public BizInfoBo getBizInfoBo() {
		return bizInfoBo;
	}
	public void setBizInfoBo(BizInfoBo bizInfoBo) {
		this.bizInfoBo = bizInfoBo;
	}
	@Override
	public LotteryInfoBo getLotteryInfoBo() {
		return lotteryInfoBo;
	}
	public void setLotteryInfoBo(LotteryInfoBo lotteryInfoBo) {
		this.lotteryInfoBo = lotteryInfoBo;
	}
	public void setLotteryRecordBo(LotteryRecordBo lotteryRecordBo) {
		this.lotteryRecordBo = lotteryRecordBo;
	}
	@Override
	public LotteryRecordBo getLotteryRecordBo() {
		return lotteryRecordBo;
	}
	@Override
	public LotteryInfoRecordBo getLotteryInfoRecordBo() {
		return lotteryInfoRecordBo;
	}
	public void setLotteryInfoRecordBo(LotteryInfoRecordBo lotteryInfoRecordBo) {
		this.lotteryInfoRecordBo = lotteryInfoRecordBo;
	}
	@Override
	public CoinExchangeRecordBo getCoinExchangeRecordBo() {
		return coinExchangeRecordBo;
	}
	public void setCoinExchangeRecordBo(CoinExchangeRecordBo coinExchangeRecordBo) {
		this.coinExchangeRecordBo = coinExchangeRecordBo;
	}
	/**
	 * Setters overwrite the injected reference, so a call after start-up swaps the object for
	 * every caller of the shared facade.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}
	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}
}
