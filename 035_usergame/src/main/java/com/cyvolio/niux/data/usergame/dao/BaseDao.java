/*
 * Data access contract for lookup by class and id, and paged search via PagedFliper.
 */
package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface BaseDao {
	public <T> T findObjectById(Class<T> clazz, Object id);

	public <T> Sheet<T> findObjects(Object entity, PagedFliper fliper);

}
