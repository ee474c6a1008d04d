/*
 * Declares Spring JDBC helpers that run caller-supplied SQL, either mapping rows to beans or
 * returning a count.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

public interface AdvBaseDao {

	public List<?> queryList(Class<?> object,String sql,Map map);
	public List<?> queryList(Class<?> class1,String sql);
	
	public int count(String sql);
	public int count(String sql, Map map);
}
