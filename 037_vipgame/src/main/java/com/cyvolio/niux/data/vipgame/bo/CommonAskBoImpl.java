/*
 * Handles CommonAsk records by passing each call to an injected BaseDao. setBaseDao must run
 * before any method.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CommonAsk;

import java.util.List;

public class CommonAskBoImpl implements CommonAskBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * No null guard: a null example reaches findByObject as it is.
	 */
	public List<CommonAsk> findCommonAsk(CommonAsk ca, Page page) {
		return baseDao.findByObject(CommonAsk.class, ca, page);
	}

	@Override
	public int count(CommonAsk ca) {
		return baseDao.count(ca);
	}

	@Override
	public void update(CommonAsk ca) {
		baseDao.updateById(ca);
	}

	@Override
	public void insert(CommonAsk ca) {
		baseDao.insert(ca);
	}

	@Override
	public void delete(Long seqId) {
		baseDao.deleteById(CommonAsk.class, seqId);
	}

	@Override
	public void execute(String sql, List<Object> params) {
		// Runs caller-written SQL with its parameters unchanged; this class builds no SQL itself.
		baseDao.execute(sql, params);
	}

}
