/*
 * Contract for a generic persistence helper: find, list, add, delete, update and count entities by
 * class and id or by an example object, plus raw SQL queries, a plain insert, an insert that
 * returns the generated key, and access to the underlying BaseDao.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {

	/**===直接操作数据库===*/
	public <T> T findById(Class<T> type, Number id);
	public <T> T findById(Class<T> type, String id);
	/**
	 * In BaseSoImpl this returns the first match of a query-by-example, or null when nothing
	 * matches.
	 */
	public <T> T findObject(T queryObject);
	public <T> List<T> findObjects(T queryObject, Page page);
	public <T> void addObject(T object);
	public <T> void deleteById(Class<T> type, Number id);
	public <T> void deleteById(Class<T> type, String id);
	public <T> void updateObjectById(T object);
	public <T> int countObject(T object);
	
	public List executeQuery(Class clazz,String sql, List paramList);
	
	public int count(String sql, Object[] param); 
	
	/**
	 * INSERT数据
	 * @param obj
	 */
	void insert(Object obj);
	
	/**
	 * INSERT数据并取得主键
	 * @param obj
	 * @return 数据主键
	 */
	long insertReturnId(Object obj);
	
	public BaseDao getBaseDao();
	
}
