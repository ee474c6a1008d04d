/*
 * Reads and writes customergrade rows through a setter-injected BaseDao, by example, by key or
 * with caller SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;

import java.util.List;

/**
 * VIP 等级表 customergrade（等级、返利比例 recent、充值区间 amountFrom~amountTo），都经注入的 baseDao
 */
public class CustomerGradeBoImpl implements CustomerGradeBo {

	/**
	 * Set through setBaseDao; every method dereferences it.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<CustomerGrade> find(CustomerGrade customerGrade, Page page) {
		return baseDao.findByObject(CustomerGrade.class, customerGrade, page);
	}

	@Override
	public void insert(CustomerGrade customerGrade) {
		baseDao.insert(customerGrade);
	}

	@Override
	public void update(CustomerGrade customerGrade) {
		baseDao.updateById(customerGrade);
	}

	@Override
	public int count(CustomerGrade customerGrade) {
		return baseDao.count(customerGrade);
	}

	@Override
	public List<CustomerGrade> findCustomerGradeList() {
		// Passes a freshly constructed CustomerGrade as the example along with a default Page, so
		// only that object's default field values shape the query.
		return baseDao.findByObject(CustomerGrade.class, new CustomerGrade(), new Page());
	}

	@Override
	public void deleteById(long id) {
		// Removes the grade row with this long key.
		baseDao.deleteById(CustomerGrade.class, id);
	}

	@Override
	public CustomerGrade findById(long id) {
		return baseDao.findById(CustomerGrade.class, id);
	}

	@Override
	public int queryForInt(String countSql, Object[] paramObjects) {
		throw new UnsupportedOperationException("CustomerGradeBo.queryForInt");
	}

	@Override
	public List findBySql(Class returnClass, String preSql, List paramsList) {
		// Runs caller SQL and maps rows to returnClass, which need not be CustomerGrade.
		return baseDao.findBySql(returnClass, preSql, paramsList);
	}
}
