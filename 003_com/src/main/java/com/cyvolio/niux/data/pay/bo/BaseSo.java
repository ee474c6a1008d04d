/*
 * Declares a generic data-access service that looks up, lists, inserts, deletes, updates and
 * counts records by example object or by id, with Number and String id variants. It also offers a
 * raw SQL query and a raw count.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {

	public <T> T findById(Class<T> clazz, final Number id);
	public <T> T findById(Class<T> clazz, final String id);
	
	public <T> T findObject(final T queryObject);
	
	public <T> List<T> findObjects(final T queryObject, final Page p);
	
	public <T> void addObject(final T object);
	
	public <T> void deleteById(Class<T> clazz, final Number id);
	public <T> void deleteById(Class<T> clazz, final String id);
	
	public <T> void updateObjectById(final T object);
	
	public <T> int countObject(final T object);
	
	public List executeQuery(Class clazz, String sql, List params);
	
	/**
	 * 查询满足条件记录数
	 * 
	 * @param sql
	 *            要执行的查询语句
	 * @param args
	 *            实参 要与?号的顺序保持一致
	 */
	public int count(String sql, Object[] args);
}
