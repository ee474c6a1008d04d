/*
 * Declares generic persistence operations: lookup and delete by numeric or string key, query by
 * example object with paging, insert, update by key, count, and raw SQL queries that return a
 * typed value, a list or a map.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;
import java.util.Map;

public interface BaseSo {

	public <T>T findById(Class<T> clazz, Number id);
	
	public <T>T findById(Class<T> clazz, String id);

	/**
	 * Returns one match for the example object; BaseSoImpl takes the first row of findObjects.
	 */
	public <T> T findObject(T queryObject);

	public <T> List<T> findObjects(T queryObject, Page page);

	public <T> void addObject(T object);

	public <T> void deleteById(Class<T> clazz, Number id);
	
	public <T> void deleteById(Class<T> clazz, String id);

	public <T> void updateObjectById(T object);

	public <T> int countObject(T object);

	public <T> T executeQueryForObject(String sql, Object[] args,
			Class<T> requiredType);

	public <T> List<T> executeQuery(Class<T> clazz, String sql,
			List<Object> param);
	
	public Map<String, Object> findForMap(String preSql, List<Object> paramList);
}
