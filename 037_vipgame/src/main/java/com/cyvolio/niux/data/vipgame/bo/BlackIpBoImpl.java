/*
 * Implements BlackIpBo by handing each call unchanged to the injected BaseDao. It finds, counts,
 * updates by id, inserts, deletes by seqId and runs raw SQL. setBaseDao must run before use.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BlackIp;

import java.util.List;

public class BlackIpBoImpl implements BlackIpBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<BlackIp> findBlackIp(BlackIp bi,Page page) {
		return baseDao.findByObject(BlackIp.class, bi, page);
	}

	public int count(BlackIp bi) {
		return baseDao.count(bi);
	}

	public void update(BlackIp bi) {
		baseDao.updateById(bi);
	}

	public void insert(BlackIp bi) {
		baseDao.insert(bi);
	}
	
	/**
	 * The BlackIp class is fixed here, so callers supply only the seqId.
	 */
	public void delete(Long seqId) {
		baseDao.deleteById(BlackIp.class, seqId);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}
