/*
 * Spring service that implements BaseSo by passing each call to the injected BaseDao. It adds
 * logic of its own in only two places. findObject reuses findObjects and keeps the first row.
 * executeQueryForObject casts the DAO to BaseDaoImpl to reach its JDBC template.
 */
package com.cyvolio.niux.data.gateway.bo;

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
	 * Injected by the bean name "BaseDao"; the setter lets it be replaced without the container.
	 */
	@Resource(name = "BaseDao")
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
		// Built with the no-argument constructor, so the DAO decides which rows this page covers
		// and their order.
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		// A null or empty result gives null, so callers must check; with several matches only the
		// first is kept.
		if (list == null || list.size() == 0)
			return null;
		else
			return list.get(0);
	}

	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// queryObject must not be null, since getClass is called on it; its runtime class,
		// including any subclass, is what the DAO receives.
		return baseDao.findByObject((Class<T>) queryObject.getClass(),
				queryObject, page);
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
	public <T> T executeQueryForObject(String sql, Object[] args,
			Class<T> requiredType) {
		// The cast requires the injected BaseDao to be a BaseDaoImpl; any other implementation
		// throws ClassCastException here.
		return ((BaseDaoImpl) baseDao).getJdbcTemplate().queryForObject(
				sql, args, requiredType);
	}

	@Override
	public <T> List<T> executeQuery(Class<T> clazz, String sql,
			List<Object> param) {
		return baseDao.executeQuery(clazz, sql, param);
	}

	@Override
	public Map<String, Object> findForMap(String preSql,
			List<Object> paramList) {
		return baseDao.findForMap(preSql, paramList);
	}
	

}
