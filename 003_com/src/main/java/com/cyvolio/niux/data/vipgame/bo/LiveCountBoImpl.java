/*
 * Implements LiveCountBo as a thin layer over an injected BaseDao, where each method hands its
 * LiveCount or seqid unchanged to one BaseDao call. setBaseDao must run before any other method,
 * or every call throws a NullPointerException.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;

import java.util.List;

public class LiveCountBoImpl implements LiveCountBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(LiveCount lc) {
		this.baseDao.insert(lc);
	}

	@Override
	public void delete(long seqid) {
		this.baseDao.deleteById(LiveCount.class, seqid);
	}

	@Override
	public void update(LiveCount lc) {
		this.baseDao.updateById(lc);
	}

	@Override
	public int count(LiveCount lc) {
		return this.baseDao.count(lc);
	}

	@Override
	public List<LiveCount> find(LiveCount lc, Page page) {
		return this.baseDao.findByObject(LiveCount.class, lc, page);
	}

	@Override
	public LiveCount find(long seqid) {
		return this.baseDao.findById(LiveCount.class, seqid);
	}

}
