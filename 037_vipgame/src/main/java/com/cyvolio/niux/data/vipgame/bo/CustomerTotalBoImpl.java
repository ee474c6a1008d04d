/*
 * Reads and writes CustomerTotal records in the same way as the other entity classes built on
 * BaseDaoImpl. queryForInt runs SQL on the inherited JdbcTemplate. Every other method delegates to
 * the separately injected baseDao field, which must be set through setBaseDao before use.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerTotal;

import java.util.List;

public class CustomerTotalBoImpl extends BaseDaoImpl implements CustomerTotalBo {
    private BaseDao baseDao;

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public int queryForInt(String sql, Object[] args) {
        // Runs on the inherited template rather than baseDao; Spring's queryForInt needs a result
        // of exactly one row and one column.
        return this.getJdbcTemplate().queryForInt(sql, args);
    }

    public int count(CustomerTotal customerTotal) {
        return baseDao.count(customerTotal);
    }

    public List<CustomerTotal> find(CustomerTotal customerTotal, Page page) {
        return baseDao.findByObject(CustomerTotal.class, customerTotal, page);
    }

    public CustomerTotal findById(long id) {
        return baseDao.findById(CustomerTotal.class, id);
    }

    public void insert(CustomerTotal customerTotal) {
        baseDao.insert(customerTotal);
    }

    public void update(CustomerTotal customerTotal) {
        // Matches the row by the id the object carries, so a missing id updates nothing useful.
        baseDao.updateById(customerTotal);
    }

    @SuppressWarnings("unchecked")
	@Override
	public List findBySql(Class clazz, String preSql,
			List paramList) {
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
