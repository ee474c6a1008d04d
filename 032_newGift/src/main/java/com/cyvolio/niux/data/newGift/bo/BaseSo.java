/*
 * Generic entity service: reads, counts, updates and deletes are driven either by a class and key
 * or by an example object, and lists take a Page. Number and String overloads cover keys of either
 * type. executeQuery and count take raw SQL with positional parameters.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 按实例的类和已赋值字段存取实体
 */
public interface BaseSo {
	public <T> T findById(Class<T> clazz, Number id);
	public <T> T findById(Class<T> clazz, String id);
	public <T> T findObject(T queryObject);
	public <T> List<T> findObjects(T queryObject, Page page);
	public <T> void addObject(T object);
	public <T> void deleteById(Class<T> clazz, Number id);
	public <T> void deleteById(Class<T> clazz, String id);
	public <T> void updateObjectById(T object);
	public <T> int countObject(T object);
	public List executeQuery(Class clazz, String sql, List params);
	/**
	 * 根据sql计算总记录数
	 */
	public int count(String sql, Object[] args);
	/**
	 * 插入并返回自增主键
	 */
	public long insertReturnId(Object obj);
	/**
	 * 根据主键只更新不为null的字段
	 */
	public <T> void updateObjectNotNullById(T object);
}
