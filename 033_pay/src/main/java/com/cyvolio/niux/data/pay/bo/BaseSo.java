/*
 * Declares generic persistence operations keyed by entity class or by an example object, plus raw
 * SQL queries, counts and an insert returning the new id; BlackWhiteInfoBoImpl delegates all its
 * work here.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	/**
	 * Ids come as Number or String overloads, so callers can pass numeric or text keys.
	 */
	public <T> T findById(Class<T> clazz, Number id);
	public <T> T findById(Class<T> clazz, String id) ;
	public <T> T findObject(T t);
	public <T> List<T> findObjects(T t, Page page);
	public <T> void addObject(T t);
	public <T> void deleteById(Class<T> clazz, Number id);
	public <T> void deleteById(Class<T> clazz, String id);
	public <T> void updateObjectById(T t);
	public <T> int countObject(T t);
	public List executeQuery(Class clazz, String sqlstr, List list);
	
	/**
	 * 根据sql执行查询，并返回指定类型的列表，单值
	 * @param sql
	 * @param parameterValues
	 * @param type
	 * @return
	 */
	public List<Object> executeQueryForList(String sql,Object[] parameterValues,Class<?> type) ;
	/**
	 * 根据sql计算总记录数
	 * @param sql
	 * @param parameterValues
	 * @return
	 */
	public int count(String sql,Object[] parameterValues);
	
	public long insertReturnId(Object obj);
}
