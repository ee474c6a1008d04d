/*
 * Generic service contract for entity lookup by numeric or string id, query-by-example lists,
 * inserts, id-based deletes and updates, and counts.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	<T> T findById(Class<T> clazz, Number id);
	
	<T> T findById(Class<T> clazz, String id);

	<T> T findObject(T queryObject);

	<T> List<T> findObjects(T queryObject, Page page);

	<T> void addObject(T object);

	<T> void deleteById(Class<T> clazz, Number id);

	<T> void deleteById(Class<T> clazz, String id);

	<T> void updateObjectById(T object);

	<T> int countObject(T object);

}
