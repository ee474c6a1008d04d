/*
 * Stores the required and optional items of a question through the injected baseDao. There is no
 * find by example or by id here, so reads go through findBySql. The SQL-string count throws
 * UnsupportedOperationException.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.QuestionItem;

import java.util.List;

/**
 * 问题的必填、选填项（questionitem）
 */
public class QuestionItemBoImpl implements QuestionItemBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(QuestionItem q) {
		baseDao.insert(q);
	}

	@Override
	public void update(QuestionItem q) {
		baseDao.updateById(q);
	}

	@Override
	public int count(String sql, Object[] args) {
		throw new UnsupportedOperationException("QuestionItemBo.count(String,Object[])");
	}

	@Override
	public void deleteById(long seqId) {
		baseDao.deleteById(QuestionItem.class, seqId);
	}

	@Override
	public void execute(String sql, List list) {
		// Runs a parameterised statement without reading rows back, for bulk changes written as
		// SQL.
		baseDao.execute(sql, list);
	}

	@Override
	public List findBySql(Class clazz, String preSql, List paramList) {
		// The only read path in this class. Rows map to clazz, which the caller picks.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
