/*
 * Implements the MonthLimitQCoin operations as one-line delegations to a generic BaseDao. The DAO
 * must be set through setBaseDao before any call. Search and count both take an example object, so
 * a caller pages with find and gets the total from count.
 */
package com.cyvolio.niux.data.vipgame.bo.qcoins;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.qcoins.MonthLimitQCoin;

import java.util.List;

public class MonthLimitQCoinBoImpl implements  MonthLimitQCoinBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<MonthLimitQCoin> findMonthLimitQCoin(MonthLimitQCoin series,
			Page page) {
		return baseDao.findByObject(MonthLimitQCoin.class, series, page);
	}


	@Override
	public int count(MonthLimitQCoin series) {
		return baseDao.count(series);
	}


	@Override
	public void update(MonthLimitQCoin series) {
	 // Updates the row whose id matches the id carried on the passed object.
	 baseDao.updateById(series);
		
	}

	@Override
	public void insert(MonthLimitQCoin series) {
		baseDao.insert(series);
	}
	
	
	@Override
	public void delete(Long seqId) {
		// The entity class is passed because only the id is known here.
		baseDao.deleteById(MonthLimitQCoin.class, seqId);
	}


}
