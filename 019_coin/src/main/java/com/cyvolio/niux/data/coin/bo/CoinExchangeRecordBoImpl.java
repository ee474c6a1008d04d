/*
 * Passes record CRUD straight to the shared BaseDao by example, by id and by page. The one
 * computed query, find(String), sums a user's successful exchanges with a direct SQL call.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.CoinExchangeRecord;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 欢乐券兑换记录表 coinexchangerecord；exchangeStatus 为 1 时兑换成功
 */
public class CoinExchangeRecordBoImpl implements CoinExchangeRecordBo {

	/**
	 * Only records with this status count toward the per-user sum.
	 */
	private static final int STATUS_SUCCESS = 1;

	private BaseDao baseDao;

	@Override
	public void insert(CoinExchangeRecord coinExchangeRecord) {
		baseDao.insert(coinExchangeRecord);
	}

	@Override
	public List<CoinExchangeRecord> find(CoinExchangeRecord coinExchangeRecord) {
		return find(coinExchangeRecord, new Page());
	}

	@Override
	public List<CoinExchangeRecord> find(CoinExchangeRecord coinExchangeRecord, Page page) {
		return baseDao.findByObject(CoinExchangeRecord.class, coinExchangeRecord, page);
	}

	@Override
	public int count(CoinExchangeRecord coinExchangeRecord) {
		return baseDao.count(coinExchangeRecord);
	}

	@Override
	public CoinExchangeRecord find(Long seqId) {
		return baseDao.findById(CoinExchangeRecord.class, seqId);
	}

	/**
	 * 用户兑换成功的欢乐券总数，放在返回对象的 coinNum 里
	 */
	@Override
	public CoinExchangeRecord find(String userId) {
		// The result is not a stored row: only userId, exchangeStatus and coinNum are set, and
		// seqId stays null.
		CoinExchangeRecord sum = new CoinExchangeRecord();
		sum.setUserId(userId);
		sum.setExchangeStatus(STATUS_SUCCESS);
		// The cast requires baseDao to be a BaseDaoImpl to reach its JdbcTemplate; ifnull gives 0
		// for a user with no successful exchanges.
		sum.setCoinNum(((BaseDaoImpl) baseDao).getJdbcTemplate().queryForInt(
				"select ifnull(sum(coinNum),0) from coinexchangerecord where userId=? and exchangeStatus=?", userId, STATUS_SUCCESS));
		return sum;
	}

	@Override
	public void update(CoinExchangeRecord coinExchangeRecord) {
		baseDao.updateById(coinExchangeRecord);
	}

	@Override
	public void deleteById(String eid) {
		baseDao.deleteById(CoinExchangeRecord.class, eid);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
