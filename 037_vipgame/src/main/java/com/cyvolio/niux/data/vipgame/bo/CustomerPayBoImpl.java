/*
 * Handles CustomerPay records. Most methods are one call on the injected baseDao. queryForInt
 * instead uses the JdbcTemplate inherited from BaseDaoImpl, so both the baseDao field and that
 * inherited template must be configured before all methods work.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPay;

import java.util.List;

public class CustomerPayBoImpl extends BaseDaoImpl implements CustomerPayBo{
	
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	/**
	 * Runs the SQL through the inherited getJdbcTemplate(), not baseDao. Spring's queryForInt
	 * expects the query to return one row with one numeric column.
	 */
	public int queryForInt(String countSql,Object[] paramObjects) {
		return getJdbcTemplate().queryForInt(countSql,paramObjects);
	}

	@Override
	public int count(CustomerPay customerPay) {
		return baseDao.count(customerPay);
	}

	@Override
	public List<CustomerPay> find(CustomerPay customerPay, Page page) {
		return baseDao.findByObject(CustomerPay.class, customerPay, page);
	}

	@Override
	public CustomerPay findById(long id) {
		return baseDao.findById(CustomerPay.class,id);
	}

	@Override
	public void insert(CustomerPay customerPay) {
		baseDao.insert(customerPay);
	}

	@Override
	public void update(CustomerPay customerPay) {
		baseDao.updateById(customerPay);
	}

	@Override
	public List findBySql(Class returnClass, String preSql, List paramsList) {
		// Passes the result class, SQL and parameters to the DAO unchanged; the returned list is
		// untyped.
		return baseDao.findBySql(returnClass, preSql, paramsList);
	}

}
