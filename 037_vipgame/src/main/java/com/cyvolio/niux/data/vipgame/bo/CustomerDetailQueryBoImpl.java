/*
 * Serves customerdetailquery rows from two sources. Row-level work, namely find by example,
 * insert, update, count, findById, execute and findBySql, goes through the setter-injected
 * baseDao. count(String, Object[]) and queryForInt instead run caller SQL on the JdbcTemplate
 * provided by BaseDaoImpl.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;

import java.util.List;

/**
 * 客户明细 customerdetailquery（每个 uid 一行：实时/当日 VIP 等级与充值总额等）。
 * 返回整数的查询用继承自 BaseDaoImpl 的 JdbcTemplate（参数可为 null），其余经注入的 baseDao，两者都要注入
 */
public class CustomerDetailQueryBoImpl extends BaseDaoImpl implements CustomerDetailQueryBo {

	/**
	 * Separate from any DAO state inherited from BaseDaoImpl, and set through setBaseDao.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<CustomerDetailQuery> find(CustomerDetailQuery customerDetailQuery, String sql, Page page) {
		throw new UnsupportedOperationException("CustomerDetailQueryBo.find(CustomerDetailQuery, String, Page)");
	}

	@Override
	public List<CustomerDetailQuery> find(CustomerDetailQuery customerDetailQuery, Page page) {
		return baseDao.findByObject(CustomerDetailQuery.class, customerDetailQuery, page);
	}

	@Override
	public void insert(CustomerDetailQuery customerDetailQuery) {
		baseDao.insert(customerDetailQuery);
	}

	@Override
	public void update(CustomerDetailQuery customerDetailQuery) {
		baseDao.updateById(customerDetailQuery);
	}

	@Override
	public int count(CustomerDetailQuery customerDetailQuery) {
		return baseDao.count(customerDetailQuery);
	}

	@Override
	public int count(String countDetailSql, Object[] paramObjects) {
		// Spring's queryForInt expects exactly one row with one column; a null value comes back as
		// 0, and any other row count throws. Example: select count(*) from customerdetailquery
		// where uid = ? with a one-element array holding a uid returns that uid's row count.
		return getJdbcTemplate().queryForInt(countDetailSql, paramObjects);
	}

	@Override
	public List findByObject(Class calsss, Object pojo, Page page, String orderby) {
		throw new UnsupportedOperationException("CustomerDetailQueryBo.findByObject");
	}

	@Override
	public CustomerDetailQuery findById(long id) {
		return baseDao.findById(CustomerDetailQuery.class, id);
	}

	@Override
	public int queryForInt(String countDetailSql, Object[] paramObjects) {
		// Makes the same call as count(String, Object[]), so both names reach the same
		// JdbcTemplate query.
		return getJdbcTemplate().queryForInt(countDetailSql, paramObjects);
	}

	@Override
	public void execute(final String sql, final List<Object> paramsList) {
		baseDao.execute(sql, paramsList);
	}

	@Override
	public List findBySql(Class returnClass, String preSql, List paramsList) {
		// Maps rows to the given returnClass, which need not be CustomerDetailQuery.
		return baseDao.findBySql(returnClass, preSql, paramsList);
	}
}
