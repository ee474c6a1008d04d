/*
 * Adapts a generic BaseDao to the BaseSo interface. Every method except count forwards to the
 * injected baseDao, while count runs SQL through the JdbcTemplate inherited from BaseDaoImpl. Both
 * the baseDao property and the inherited data access setup must be configured before all methods
 * work.
 */
package com.cyvolio.niux.data.jinzuan.bo;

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
	public <T> T findById(Class<T> clazz, Number primaryKey) {
		return baseDao.findById(clazz, primaryKey);
	}

	@Override
	public <T> T findById(Class<T> clazz, String primaryKey) {
		return baseDao.findById(clazz, primaryKey);
	}

	/**
	 * Runs a search by example with a fresh default Page and returns its first row, or null when
	 * the result is null or empty.
	 */
	@Override
	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		if (list == null || list.size() == 0 ) {
			return null;
		}
		return list.get(0);
	}

	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The runtime class of the example object picks the mapped type, so a null queryObject
		// throws NullPointerException.
		return baseDao.findByObject(queryObject.getClass(), queryObject, page);
	}

	@Override
	public <T> void addObject(T obj) {
		baseDao.insert(obj);
	}

	@Override
	public <T> void deleteById(Class<T> clazz, Number primaryKey) {
		baseDao.deleteById(clazz, primaryKey);
	}

	@Override
	public <T> void deleteById(Class<T> clazz, String primaryKey) {
		baseDao.deleteById(clazz, primaryKey);
	}

	@Override
	public <T> void updateObjectById(T obj) {
		baseDao.updateById(obj);
	}

	@Override
	public <T> int countObject(T obj) {
		return baseDao.count(obj);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List executeQuery(Class clazz, String sql, List list) {
		return baseDao.executeQuery(clazz, sql, list);
	}

	/**
	 * Uses this object's own inherited JdbcTemplate instead of baseDao and expects the SQL to
	 * yield a single integer.
	 */
	@Override
	public int count(String sql, Object[] args) {
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

}
