/*
 * Declares generic persistence operations: lookups by entity class and numeric or string id,
 * lookups by example object with paging, inserts, updates, deletes and counts, raw SQL query and
 * count calls, and access to the underlying BaseDao.
 */
package com.cyvolio.niux.data.customer.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	
	public <T> T findById(Class<T> clazz, Number id);
	public <T> T findById(Class<T> clazz, String id);
	/**
	 * Returns one match for the example object, or null when nothing matches.
	 */
	public <T> T findObject(T queryObject);
	public <T> List<T> findObjects(T queryObject, Page page);
	public <T> void addObject(T object);
	public <T> void deleteById(Class<T> clazz, Number id);
	public <T> void deleteById(Class<T> clazz, String id);
	public <T> void updateObjectById(T object);
	public <T> int countObject(T object);
	
	public List executeQuery(Class class1, String sql, List list);
	public int count(String sql, Object[] args);
	
	public void insert(Object obj);
	public long insertReturnId(Object obj);
	
	public BaseDao getBaseDao();
}
