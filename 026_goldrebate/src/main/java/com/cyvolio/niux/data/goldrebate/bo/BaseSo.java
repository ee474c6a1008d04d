/*
 * Declares generic data-access operations. Records are reached by entity class and id, by an
 * example object whose fields act as the query, or by raw SQL with a list of parameter values.
 * BaseSoImpl implements each one by delegating to a shared BaseDao.
 */
package com.cyvolio.niux.data.goldrebate.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;
import java.util.Map;

public interface BaseSo {

	<T> T findById(Class<T> clazz, Number id);
	
	<T> T findById(Class<T> clazz, String id);

	<T> T findObject(T queryObject);

	<T> List<T> findObjects(T queryObject, Page page);

	<T> void addObject(T object);

	<T> void deleteById(Class<T> clazz, Number id);
	
	<T> void deleteById(Class<T> clazz, String id);

	<T> void updateObjectById(T object);

	<T> int countObject(T query);

	<T> T executeQueryForObject(String preSql, Object[] list, Class<T> returnType);
	
	<T> List<T> executeQuery(Class<T> clazz, String preSql, List<Object> list);

	Map<String, Object> findForMap(String preSql, List<Object> list);
}
