/*
 * Implements the generic service by passing each call straight to the injected BaseDao. The only
 * added logic is in findObject, which reduces a query-by-example list to a single result.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo {
	@Autowired
	private BaseDao baseDao;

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
		// Reuses findObjects with a fresh Page and keeps only the first element; a null or empty
		// list yields null rather than an exception.
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return (list == null || list.size() == 0) ? null
				: list.get(0);
	}

	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The entity class comes from the query object's runtime class, so the query object must
		// not be null.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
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



}
