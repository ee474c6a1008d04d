/*
 * Declares the generic by-key read, insert and by-key update shared by the manager DAOs.
 */
package com.cyvolio.niux.data.manager.dao;

/**
 * 各 DAO 共有的按主键读、新增和按主键更新
 */
public interface BaseDao {
	public <T> T findObjectById(Class<T> clazz, Object id);

	public void insertObject(Object object);

	public void updateObject(Object object);
}
