/*
 * Exposes lookup, insert, delete, update and count operations, handing nearly all of them to an
 * injected BaseDao, while count(String, Object[]) instead runs its SQL through the JdbcTemplate
 * inherited from BaseDaoImpl. setBaseDao must be called before any delegating method, because none
 * of them checks baseDao for null.
 */
package com.cyvolio.niux.data.activity.bo;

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
	public <T> T findById(Class<T> c, Number id) {
		return baseDao.findById(c, id);
	}

	@Override
	public <T> T findById(Class<T> c, String id) {
		return baseDao.findById(c, id);
	}

	@Override
	public <T> T findObject(T t) {
		Page page = new Page();
		// Uses a default Page and keeps only the first element of the result, returning null when
		// the list is null or empty.
		List<T> list = this.findObjects(t, page);
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public <T> List<T> findObjects(T t, Page page) {
		// The probe's runtime class, not the type parameter, decides which entity is queried.
		return baseDao.findByObject(t.getClass(), t, page);
	}

	@Override
	public <T> void addObject(T t) {
		baseDao.insert(t);

	}

	@Override
	public <T> void deleteById(Class<T> c, Number id) {
		baseDao.deleteById(c, id);

	}

	@Override
	public <T> void deleteById(Class<T> c, String id) {
		baseDao.deleteById(c, id);

	}

	@Override
	public <T> void updateObjectById(T t) {
		baseDao.updateById(t);
	}

	@Override
	public <T> int countObject(T t) {
		return baseDao.count(t);
	}

	@Override
	public List executeQuery(Class clazz, String sql, List params) {
		return baseDao.executeQuery(clazz, sql, params);
	}

	@Override
	public int count(String sql, Object[] objs) {
		return this.getJdbcTemplate().queryForInt(sql, objs);
	}

}
