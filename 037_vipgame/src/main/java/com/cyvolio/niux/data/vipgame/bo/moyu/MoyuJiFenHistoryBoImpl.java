/*
 * Appends points history entries through the injected BaseDao; it offers insert only, so entries
 * are never read or changed here.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFenHistory;

/**
 * 积分流水（myjifenhistory）
 */
public class MoyuJiFenHistoryBoImpl implements MoyuJiFenHistoryBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(MoyuJiFenHistory jiFenHistory) {
		baseDao.insert(jiFenHistory);
	}
}
