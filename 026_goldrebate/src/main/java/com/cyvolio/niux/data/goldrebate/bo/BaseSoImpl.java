/*
 * Implements BaseSo as a Spring service whose methods pass straight on to the BaseDao bean
 * injected by name. It adds only two behaviours: findObject runs an example query with a fresh
 * Page and keeps the first row, and executeQueryForObject goes past the BaseDao interface to its
 * JdbcTemplate.
 */
package com.cyvolio.niux.data.goldrebate.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo {
	/**
	 * Injected by the bean name BaseDao rather than by type; the setter lets it be replaced
	 * outside the container.
	 */
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}
	
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}

	@SuppressWarnings("unchecked")
	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		// A null or empty result maps to null; with several matches the first row in DAO order is
		// returned.
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	public <T> List<T> findObjects(T queryObject, Page page) {
		return baseDao.findByObject((Class<T>) queryObject.getClass(),
				queryObject, page);
	}

	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	public <T> void deleteById(Class<T> objClass, Number id) {
		baseDao.deleteById(objClass, id);
	}
	
	public <T> void deleteById(Class<T> objClass, String id) {
		baseDao.deleteById(objClass, id);
	}

	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	
	public <T> int countObject(T query) {
		return baseDao.count(query);
	}

	public <T> T executeQueryForObject(String preSql, Object[] list,
			Class<T> returnType) {
		// Requires the injected BaseDao to be a BaseDaoImpl, else a ClassCastException is thrown;
		// Spring's queryForObject throws when the query yields no row or more than one.
		return ((BaseDaoImpl)baseDao).getJdbcTemplate().queryForObject(preSql, list, returnType);
	}
	
	public <T> List<T> executeQuery(Class<T> clazz, String preSql, List<Object> list) {
		return baseDao.executeQuery(clazz, preSql, list);
	}

	public Map<String, Object> findForMap(String preSql, List<Object> list) {
		return baseDao.findForMap(preSql, list);
	}
}
