/*
 * Generic service contract for entity access. It covers lookup and deletion by a numeric or string
 * id, query-by-example with paging, insert, update by id, counting, and raw SQL queries and counts
 * with bound parameters.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	public <T> T findById(Class<T> clazz, Number id);
	public <T> T findById(Class<T> clazz, String Id);
	public <T> T findObject(T queryObject);	
	public <T> List<T> findObjects(T queryObject, Page page);	
	public <T> void addObject(T object);
	public <T> void deleteById(Class<T> clazz, Number id);
	public <T> void deleteById(Class<T> clazz, String id);
	public <T> void updateObjectById(T object);
	public <T> int countObject(final T object);
	public List executeQuery(Class clazz, String sql, List arrayList);
	public int count(final String sql, final Object[] params);
}
