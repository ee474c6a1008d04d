/*
 * Generic create, read, update, delete and count service that passes every call to the injected
 * BaseDao. For searches it uses the query object's own runtime class to decide which entity type
 * to look up.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo{
	@Autowired
	private BaseDao baseDao;
	
	public <T> T findById(Class<T> clazz, Number id)
	{
		return baseDao.findById(clazz,id);
	}
	
	public <T> T findById(Class<T> clazz,String id){
		return baseDao.findById(clazz,id);
	}
	
	/**
	 * Runs findObjects with a new default Page and returns the first match, or null when the DAO
	 * returns null or an empty list; any further matches are dropped.
	 */
	public <T> T findObject(T queryObject){
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return (list == null || list.size() == 0 ) ? null : (T) list.get(0);
	}
	
	public <T> List<T> findObjects(T queryObject, Page page){
		return baseDao.findByObject((Class<T>)queryObject.getClass(), queryObject, page);
	}
	
	public <T> void addObject(T object){
		baseDao.insert(object);
	}
	
	public <T> void deleteById(Class<T> clazz, Number id){
		baseDao.deleteById(clazz, id);
	}

	public <T> void deleteById(Class<T> clazz, String id){
		baseDao.deleteById(clazz, id);
	}
	
	public <T> void updateObjectById(T object)
	{
		 baseDao.updateById(object);
	}
	
	public <T> int countObject(T object){
		return baseDao.count(object);
	}
}
