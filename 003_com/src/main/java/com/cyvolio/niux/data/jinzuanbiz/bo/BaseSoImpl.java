/*
 * Forwards the generic find, insert, update, delete and query calls to an injected BaseDao, so
 * setBaseDao must run before any of them. Only count(String, Object[]) bypasses it and uses the
 * JdbcTemplate inherited from BaseDaoImpl.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	@Override
	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}

	@Override
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}
	
	@Override
	public <T> T findObject(T queryObject) {
		// Runs findObjects with a fresh default Page and keeps the first row. The result is null
		// when the list is null or empty, so callers cannot tell "no match" from "null list".
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}
	
	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The query is keyed by the template's runtime class, so a subclass instance is looked up
		// through the subclass's mapping.
		return baseDao.findByObject(queryObject.getClass(), queryObject, page);
	}
 
	@Override
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}
	
    @Override
    public <T> void deleteById(Class<T> clazz, Number id) {
    	baseDao.deleteById(clazz, id);
    }
    
    @Override
    public <T> void deleteById(Class<T> clazz, String id) {
    	baseDao.deleteById(clazz, id);
    }

	@Override
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
 
	@Override
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}
	
	
	@Override
	public List executeQuery(Class clazz, String sql, List args) {
		return baseDao.executeQuery(clazz, sql, args);
	}
	
	@Override
	public int count(String sql, Object[] args) {
		// Unlike the other methods, this one does not go through baseDao. The SQL must yield a
		// single numeric value.
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

}
