/*
 * Common data access contract that the game DAOs extend. It loads an entity by an id of any key
 * type, fetches a paged sheet by example, and runs raw SQL that returns one row, a typed list or a
 * single integer.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

/*******************************************************************************
 * The Game DAO interface.
 *
 *
 */
public interface BaseDao {
	
	/**
	 * according the object id to find the object
	 * @param <T>
	 * @param clazz
	 * @param id
	 * @return
	 */
	public <T> T findObjectById(Class<T> clazz, Object id) ;
	
	/**
	 * 
	 * @param <T>
	 * @param fuzzyScan
	 * @param fliper
	 * @return
	 */
	public <T> Sheet<T> findObjects(Object fuzzyScan,PagedFliper fliper) ;
	
	/**
	 * 
	 * @param <T>
	 * @param clazz
	 * @param sql
	 * @param params
	 * @return
	 */
	<T> T queryOne(Class<T> clazz, String sql, String ... params);
	<T> List<T> query(Class<T> clazz, String sql, String ... params);
	/**
	 * Used by callers to read the result of count(*) queries.
	 */
	int getSingleInt(String sql);
}
