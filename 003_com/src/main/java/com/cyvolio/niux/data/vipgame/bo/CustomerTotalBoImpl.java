/*
 * Handles CustomerTotal records through the injected BaseDao: count, paged query by example, id
 * lookup, insert, update and SQL reads. The integer query is the one path that bypasses baseDao
 * and uses the JdbcTemplate inherited from BaseDaoImpl, so both must be configured for the whole
 * class to work.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerTotal;

import java.util.List;

public class CustomerTotalBoImpl  extends BaseDaoImpl  implements CustomerTotalBo{
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/**
	 * 执行返回整数的查询SQL
	 */
	@Override
	public int queryForInt(String sql, Object[] params) {
		// Spring's JdbcTemplate requires exactly one row with one numeric column and throws on any
		// other result size.
		return getJdbcTemplate().queryForInt(sql, params);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CustomerTotal total) {
		return baseDao.count(total);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CustomerTotal> find(CustomerTotal total,Page page) {
		return baseDao.findByObject(CustomerTotal.class, total, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CustomerTotal findById(long seqid){
		return baseDao.findById(CustomerTotal.class, seqid);
	}
	/* 插入
	 * @param total
	 */

	public void insert(CustomerTotal total){
		baseDao.insert(total);
	}
	/* 更新
	 * @param total
	 */

	public void update(CustomerTotal total){
		baseDao.updateById(total);
	}
	/**
	 * 根据SQL查询
	 */
	@Override
	public List findBySql(Class clazz, String preSql, List paramList){
		// SQL and parameters are passed as given, and the untyped List comes back for the caller
		// to cast.
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
