/*
 * Declares generic operations on mapped objects: lookup and delete by numeric or string id, query
 * or count by example object, insert, and update by id.
 */
package com.cyvolio.niux.data.tips.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
	public <T> T findById(Class<T> clazz, java.lang.Number Id);
	
	public <T> T findById(Class<T> clazz, String Id);
	
	public <T> T findObject(T obj);
	
	public <T> List<T> findObjects(T obj,Page page);
	
	public <T> void addObject(T obj);
	
	public <T> void deleteById(Class<T> clazz, java.lang.Number Id);
	
	public <T> void deleteById(Class<T> clazz, String Id) ;
	
	public <T> void updateObjectById(T obj);
	
	public <T> int countObject(T obj);
	
}
