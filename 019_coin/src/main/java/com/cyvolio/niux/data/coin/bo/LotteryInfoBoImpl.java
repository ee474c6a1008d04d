/*
 * Thin pass-through to the shared BaseDao for lotteryinfo rows, with query-by-example finds that
 * default to an empty Page.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.LotteryInfo;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 表 lotteryinfo 的增删改查；find(Integer) 按所花欢乐券 coin 查找第一条
 */
public class LotteryInfoBoImpl implements LotteryInfoBo {

	private BaseDao baseDao;

	@Override
	public void insert(LotteryInfo so) {
		baseDao.insert(so);
	}

	@Override
	public List<LotteryInfo> find(LotteryInfo so) {
		// Passes a fresh Page with nothing set.
		return find(so, new Page());
	}

	@Override
	public List<LotteryInfo> find(LotteryInfo so, Page page) {
		return baseDao.findByObject(LotteryInfo.class, so, page);
	}

	@Override
	public int count(LotteryInfo so) {
		return baseDao.count(so);
	}

	@Override
	public LotteryInfo find(Long id) {
		return baseDao.findById(LotteryInfo.class, id);
	}

	@Override
	public LotteryInfo find(Integer coin) {
		// Only coin is set on the example, so no other field filters the query; with several
		// matches the first returned wins, and no match gives null.
		LotteryInfo so = new LotteryInfo();
		so.setCoin(coin);
		List<LotteryInfo> list = find(so);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void update(LotteryInfo so) {
		baseDao.updateById(so);
	}

	@Override
	public void deleteById(String id) {
		baseDao.deleteById(LotteryInfo.class, id);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
