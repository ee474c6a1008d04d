/*
 * Implements AutoCountBo by forwarding each call to the injected BaseDao with the AutoCount class
 * or object and returning the result as is. No method validates its input, so null or empty
 * arguments behave however BaseDao handles them, and baseDao must be set first.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.AutoCount;

import java.util.List;

public class AutoCountBoImpl implements AutoCountBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<AutoCount> findAutoCount(AutoCount autoCount,Page page) {
		return baseDao.findByObject(AutoCount.class, autoCount, page);
	}

	public int count(AutoCount autoCount) {
		return baseDao.count(autoCount);
	}

	public void update(AutoCount autoCount) {
		baseDao.updateById(autoCount);
	}

	public void insert(AutoCount autoCount) {
		baseDao.insert(autoCount);
	}
	
	/**
	 * The class argument tells the DAO which entity the id belongs to.
	 */
	public void delete(Long seqId) {
		baseDao.deleteById(AutoCount.class, seqId);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}
