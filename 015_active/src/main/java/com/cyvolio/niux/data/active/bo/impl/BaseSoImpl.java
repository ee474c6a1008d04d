/*
 * Implements BaseSo by forwarding each call to the injected BaseDao. Only findObject and
 * findObjects add logic, choosing the entity class and taking a first row.
 */
package com.cyvolio.niux.data.active.bo.impl;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.bo.iface.BaseSo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BaseSoImpl implements BaseSo {

	@Resource(name = "baseDao")
	private BaseDao baseDao;
	
	/**
	 * Replaces the injected baseDao; every method reads the field on each call, so later calls use
	 * the new one.
	 */
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);  
	} 
	
	@Override
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);  
	}
	
	@Override
	public <T> T findObject(final T queryObject){
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		// Uses a default Page, so which row comes first depends on that page's default order; a
		// null or empty result gives null.
		return list!=null&&list.size()!=0?list.get(0):null;
	}

	@Override
	public <T> List<T> findObjects(final T queryObject, Page page) {
		// The entity class comes from queryObject's runtime class, so a null queryObject throws
		// NullPointerException.
		return baseDao.findByObject((Class<T>)queryObject.getClass(), queryObject,page);
	}
	
	@Override
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	@Override
	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);
	}
	
	@Override
	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);
	}
    
    @Override
    public <T> void updateObjectById(T object){
		baseDao.updateById(object);
	}

	@Override
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

}
