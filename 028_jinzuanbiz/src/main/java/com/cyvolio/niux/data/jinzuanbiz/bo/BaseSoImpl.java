/*
 * Implements BaseSo mostly by forwarding each call to an injected BaseDao, while also inheriting
 * BaseDaoImpl for direct JdbcTemplate access. setBaseDao must run before use, since every method
 * except count dereferences baseDao; count instead runs on the inherited JdbcTemplate. findObject
 * is built on findObjects.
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
		// A fresh Page with its default settings is passed; only element 0 of the result is kept,
		// and a null or empty result yields null.
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public <T> List<T> findObjects(T queryObject, Page pageInfo) {

		// The runtime class of queryObject picks the entity type, so a null queryObject throws
		// NullPointerException.
		return (List<T>) baseDao.findByObject(queryObject.getClass(), queryObject, pageInfo);
	}

	@Override
	public <T> void addObject(T newObject) {

		baseDao.insert(newObject);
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
	public List executeQuery(Class clazz, String sql, List params) {
		return baseDao.executeQuery(clazz, sql, params);
	}

	@Override
	public int count(String sql, Object[] args) {
		// Spring's queryForInt expects one row with one numeric column.
		return this.getJdbcTemplate().queryForInt(sql, args);
	}
}
