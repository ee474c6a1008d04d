/*
 * Generic persistence contract: typed lookups, deletes and updates by numeric or string key,
 * query-by-example with paging, raw SQL queries and counts, and inserts that can return the
 * generated key, plus access to the underlying BaseDao.
 */
package com.cyvolio.niux.data.lychat.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	public <T> T findById(Class<T> clazz, Number key);
    public <T> T findById(Class<T> clazz, String key);
    public <T> T findObject(T queryObject);
    public <T> List<T> findObjects(T queryObject, Page page);
    public <T> void  addObject(T object);
    public <T> void deleteById(Class<T> clazz,Number key);
    public <T> void deleteById(Class<T> clazz,String key);
    public <T> void updateObjectById(T object);
    public <T> int countObject(T object);
    public List executeQuery(Class clazz,String preSql, List paramsList);
    public int count(String sql,Object[] args);
    public void insert(Object obj);
    public long insertReturnId(final Object obj);
    public BaseDao getBaseDao();
}
