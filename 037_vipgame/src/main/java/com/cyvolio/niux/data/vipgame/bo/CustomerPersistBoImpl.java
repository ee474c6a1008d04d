/*
 * Reads and writes CustomerPersist records. The class extends BaseDaoImpl but sends most calls to
 * a separately injected BaseDao, so it holds two data paths. queryForInt uses the JdbcTemplate
 * inherited from BaseDaoImpl. count, find, findById, insert, update and findBySql go through the
 * baseDao field, which has to be set with setBaseDao before any of them is called.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPersist;

import java.util.List;

public class CustomerPersistBoImpl extends BaseDaoImpl implements CustomerPersistBo {
    private BaseDao baseDao;

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public int queryForInt(String sql, Object[] args) {
        // Goes through the inherited template, not baseDao, so that template must be configured on
        // this bean as well; Spring's queryForInt expects exactly one row with one column.
        return this.getJdbcTemplate().queryForInt(sql, args);
    }

    public int count(CustomerPersist customerPersist) {
        return baseDao.count(customerPersist);
    }

    public List<CustomerPersist> find(CustomerPersist customerPersist, Page page) {
        return baseDao.findByObject(CustomerPersist.class, customerPersist, page);
    }

    public CustomerPersist findById(long id) {
        return baseDao.findById(CustomerPersist.class, id);
    }

    public void insert(CustomerPersist customerPersist) {
        baseDao.insert(customerPersist);
    }

    public void update(CustomerPersist customerPersist) {
        // Updates by primary key, so the passed object must already carry its id.
        baseDao.updateById(customerPersist);
    }

    @SuppressWarnings("unchecked")
	@Override
	public List findBySql(Class clazz, String preSql,
			List paramList) {
		return baseDao.findBySql(clazz, preSql, paramList);
	}
}
