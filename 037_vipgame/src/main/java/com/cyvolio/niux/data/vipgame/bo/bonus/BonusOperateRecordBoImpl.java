/*
 * Stores and queries bonus operation records directly through a BaseDao, using query-by-example
 * for both count and find.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusOperateRecord;

import java.util.List;

public class BonusOperateRecordBoImpl implements BonusOperateRecordBo {

	/**
	 * Carries no injection annotation, so setBaseDao must be called before any method is used.
	 */
	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}


	/**
	 * @param query
	 * @return
	 * @see com.cyvolio.niux.data.vipgame.bo.bonus.BonusOperateRecordBo#count(com.cyvolio.niux.data.vipgame.vo.bonus.BonusOperateRecord)
	 */
	@Override
	public int count(BonusOperateRecord query) {
		return baseDao.count(query);
	}

	@Override
	public List<BonusOperateRecord> findBonusOperateRecord(
			BonusOperateRecord query, Page page) {
		
		return baseDao.findByObject(BonusOperateRecord.class, query, page);
	}

	@Override
	public void insert(BonusOperateRecord bor) {
		baseDao.insert(bor);
	}

	
}
