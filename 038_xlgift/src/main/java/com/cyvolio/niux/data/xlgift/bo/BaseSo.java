/*
 * Declares generic persistence operations that callers use without touching a DAO: lookups by id
 * or by example object, paged queries, counts, inserts, updates and deletes. getBaseDao exposes
 * the DAO behind them.
 */
package com.cyvolio.niux.data.xlgift.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	public <T> T findById(Class<T> entityClass,Number entityId);
	public <T> T findById(Class<T> entityClass,String entityId);
	public <T> T findObject(T queryObject);
	public <T> List<T> findObjects(T queryObject,Page page);
	public <T> void addObject(T t);	
	public <T> void deleteById(Class<T> entityClass,Number entityId);
	public <T> void deleteById(Class<T> entityClass,String entityId);
	public <T> void updateObjectById(T t);
	public <T> int countObject(T queryObject);
	List executeQuery(Class clas,String sql,List paramValues);
	public int count(String sql,Object args[]);
	public void insert(Object obj);
	/**
	 * Returns the key the database generated for the new row, not a count of affected rows.
	 */
	public long insertReturnId(Object obj);
	public BaseDao getBaseDao();
}
