/*
 * Handles CustomerPersist records through the BaseDao set by setBaseDao: count, paged query by
 * example, id lookup, insert, update and SQL reads. Only queryForInt differs, because it uses the
 * JdbcTemplate inherited from BaseDaoImpl, so it works only when that parent has its own data
 * source.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPersist;

import java.util.List;

public class CustomerPersistBoImpl extends  BaseDaoImpl  implements CustomerPersistBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	/**
	 * 执行返回整数的查询SQL
	 */
	public int queryForInt(String sql, Object[] params) {
		// Spring's JdbcTemplate expects the query to return exactly one row with a single numeric
		// column and throws otherwise.
		return getJdbcTemplate().queryForInt(sql, params);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CustomerPersist persist) {
		return baseDao.count(persist);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CustomerPersist> find(CustomerPersist persist,Page page) {
		return baseDao.findByObject(CustomerPersist.class, persist, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CustomerPersist findById(long seqid){
		return baseDao.findById(CustomerPersist.class, seqid);
	}
	/* 插入
	 * @param persist
	 */

	public void insert(CustomerPersist persist){
		baseDao.insert(persist);
	}
	/* 更新
	 * @param persist
	 */

	public void update(CustomerPersist persist){
		baseDao.updateById(persist);
	}
	/**
	 * 根据SQL查询
	 */
	@Override
	public List findBySql(Class clazz, String preSql, List paramList){
		// The SQL and its parameter list pass through untouched, and the raw List is returned, so
		// callers cast the elements to clazz themselves.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
