/*
 * Implements LiveCountBo as a thin layer over BaseDao. Writes go to insert, updateById and
 * deleteById, and reads go to count, findByObject and findById with the LiveCount entity class. No
 * method checks its arguments before forwarding them.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;

import java.util.List;

public class LiveCountBoImpl implements LiveCountBo
{

	/**
	 * Null until setBaseDao is called, and every method dereferences it.
	 */
	private BaseDao baseDao;
	
	public BaseDao getBaseDao()
	{
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao)
	{
		this.baseDao = baseDao;
	}
	
	@Override
	public void insert(LiveCount lc) {
		baseDao.insert(lc);
		
	}

	@Override
	public void delete(long seqid) {
		baseDao.deleteById(LiveCount.class, seqid);
		
	}

	@Override
	public void update(LiveCount lc) {
		baseDao.updateById(lc);
		
	}

	@Override
	public int count(LiveCount lc) {
		return baseDao.count(lc);
	}

	@Override
	public List<LiveCount> find(LiveCount lc, Page page) {
		return baseDao.findByObject(LiveCount.class, lc,page);
	}

	@Override
	public LiveCount find(long seqid) {
		return baseDao.findById(LiveCount.class, seqid);
	}

}
