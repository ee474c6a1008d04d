/*
 * Generic data-access contract taking an entity class or example object: find by numeric or string
 * id, query by example with paging, insert, delete by id, update by id and count.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	
	public <T>  T findById(Class<T> c, Number id);
	
	public <T>  T findById(Class<T> c, String id);
	
	public <T> T findObject(T obj);
	
	public <T> List<T> findObjects(T obj,Page page);
	
	/**
	 * 添加
	 * @param o
	 */
	public <T> void addObject(T o);
	

	public <T> void deleteById(Class<T> c, Number id);
	
	public <T> void deleteById(Class<T> c, String id);
	

	public <T> void updateObjectById(T o);

	public <T> int countObject(T o);
}
