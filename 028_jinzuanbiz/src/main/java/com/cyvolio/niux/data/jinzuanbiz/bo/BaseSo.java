/*
 * Declares generic persistence operations keyed by entity class and id, along with
 * query-by-example lookups, raw SQL queries and counts, so callers can work with any mapped type
 * through one interface.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {

	/**
	 * Overloaded for numeric and string keys; the id's static type picks the variant.
	 */
	public <T> T findById(Class<T> clazz, Number id);

	public <T> T findById(Class<T> clazz, String id);
	
	public <T> T findObject(T queryObject);

	<T> List<T> findObjects(T queryObject, Page pageInfo);

	public <T> void addObject(T newObject);

	public <T> void deleteById(Class<T> clazz, Number id);
	
	public <T> void deleteById(Class<T> clazz, String id);

	public <T> void updateObjectById(T object);

	public <T> int countObject(T object);

	public List executeQuery(Class clazz, String sql, List params);
	
	/**
	 * 根据查询sql获取记录数
	 * @param sql
	 * @param args
	 * @return
	 */
	public int count(String sql, Object[] args);
	
}
