/*
 * Stores the game categories that questions are filed under, with paged find, count, insert,
 * update, delete and id lookup through the injected baseDao. The SQL-string count throws
 * UnsupportedOperationException, so totals must come from count with an example object.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.QuestionGameCategory;

import java.util.List;

/**
 * 问题的游戏分类（questiongamecategory）
 */
public class QuestionGameCategoryBoImpl implements QuestionGameCategoryBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<QuestionGameCategory> find(QuestionGameCategory qgc, int pageNo, int pageSize) {
		// Each call wraps pageNo and pageSize in a new Page. Pass the same example object to count
		// to get the total for paging.
		return baseDao.findByObject(QuestionGameCategory.class, qgc, new Page(pageNo, pageSize));
	}

	@Override
	public void insert(QuestionGameCategory qgc) {
		baseDao.insert(qgc);
	}

	@Override
	public void update(QuestionGameCategory qgc) {
		baseDao.updateById(qgc);
	}

	@Override
	public int count(QuestionGameCategory qgc) {
		return baseDao.count(qgc);
	}

	@Override
	public int count(String sql, Object[] args) {
		throw new UnsupportedOperationException("QuestionGameCategoryBo.count(String,Object[])");
	}

	@Override
	public void deleteById(long seqId) {
		baseDao.deleteById(QuestionGameCategory.class, seqId);
	}

	@Override
	public QuestionGameCategory findById(long seqId) {
		// Looks up one row by its numeric seqId.
		return baseDao.findById(QuestionGameCategory.class, seqId);
	}

	@Override
	public List findBySql(Class clazz, String preSql, List paramList) {
		// The preSql is run with paramList as its parameters, and the rows come back as clazz
		// instances in a raw List.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
