/*
 * Handles questions submitted by users: paged finds, inserts, updates, counts, deletes and id
 * lookups on Question rows, plus free SQL reads and writes. Everything except the SQL count goes
 * through the injected baseDao. The paged find and the example count accept the same Question, so
 * a caller can use one object for both a page and its total.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Question;

import java.util.List;

/**
 * 用户提交的问题（question）。继承 BaseDaoImpl 只为 count(sql,args) 用自己的 JdbcTemplate，其余经注入的 baseDao
 */
public class QuestionBoImpl extends BaseDaoImpl implements QuestionBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<Question> find(Question q, int pageNo, int pageSize) {
		// Wraps pageNo and pageSize in a new Page, so only the rows of that page come back.
		return baseDao.findByObject(Question.class, q, new Page(pageNo, pageSize));
	}

	@Override
	public void insert(Question q) {
		baseDao.insert(q);
	}

	@Override
	public void update(Question q) {
		baseDao.updateById(q);
	}

	@Override
	public int count(Question q) {
		return baseDao.count(q);
	}

	/**
	 * The args fill the ? markers in order, and the query must produce a single numeric value,
	 * such as a select count(*) with a where clause.
	 */
	@Override
	public int count(String sql, Object[] args) {
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

	@Override
	public List<Question> findBySql(Question q, String sql, int pageNo, int pageSize) {
		throw new UnsupportedOperationException("QuestionBo.findBySql(Question,String,int,int)");
	}

	/**
	 * clazz names the type the rows are read into, so the raw List holds that type and not
	 * necessarily Question.
	 */
	@Override
	public List findBySql(Class clazz, String preSql, List paramList) {
		return baseDao.findBySql(clazz, preSql, paramList);
	}

	@Override
	public void deleteById(long seqId) {
		baseDao.deleteById(Question.class, seqId);
	}

	@Override
	public void execute(String sql, List list) {
		// Runs a statement with list parameters and returns nothing, which suits updates and
		// deletes written as SQL.
		baseDao.execute(sql, list);
	}

	@Override
	public Question findById(long seqId) {
		return baseDao.findById(Question.class, seqId);
	}
}
