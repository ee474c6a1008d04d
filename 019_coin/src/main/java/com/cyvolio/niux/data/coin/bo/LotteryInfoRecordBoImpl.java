/*
 * Same pass-through shape as the lotteryinfo layer, for lotteryinforecord rows: inserts, example
 * and id lookups, counts, updates and deletes all go straight to the shared BaseDao.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.LotteryInfoRecord;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 表 lotteryinforecord 的增删改查；find(Integer) 按所花欢乐券 coin 查找第一条
 */
public class LotteryInfoRecordBoImpl implements LotteryInfoRecordBo {

	private BaseDao baseDao;

	@Override
	public void insert(LotteryInfoRecord so) {
		baseDao.insert(so);
	}

	@Override
	public List<LotteryInfoRecord> find(LotteryInfoRecord so) {
		// A new Page is passed, so callers that do not page use the same query path.
		return find(so, new Page());
	}

	@Override
	public List<LotteryInfoRecord> find(LotteryInfoRecord so, Page page) {
		return baseDao.findByObject(LotteryInfoRecord.class, so, page);
	}

	@Override
	public int count(LotteryInfoRecord so) {
		return baseDao.count(so);
	}

	@Override
	public LotteryInfoRecord find(Long id) {
		return baseDao.findById(LotteryInfoRecord.class, id);
	}

	@Override
	public LotteryInfoRecord find(Integer coin) {
		// The example carries only coin; when several records share that coin the first in result
		// order is returned, and an empty list yields null.
		LotteryInfoRecord so = new LotteryInfoRecord();
		so.setCoin(coin);
		List<LotteryInfoRecord> list = find(so);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void update(LotteryInfoRecord so) {
		baseDao.updateById(so);
	}

	@Override
	public void deleteById(String id) {
		baseDao.deleteById(LotteryInfoRecord.class, id);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
