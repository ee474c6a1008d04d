/*
 * Implements BaseSo by forwarding each call to an injected BaseDao, and adds a first-match lookup
 * on top of the query-by-example method.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo{
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	/**
	 * Must be called before any other method, since every operation dereferences baseDao.
	 */
	public void setBaseDao(BaseDao undoableBaseDao) {
		this.baseDao = undoableBaseDao;
	}
	
	public <T> T findById(Class<T> c, Number id){
		return baseDao.findById(c, id);
	}
	
	public <T> T findById(Class<T> c, String id){
		return baseDao.findById(c, id);
	}

	public <T> T findObject(T obj){
		// Uses a default Page, so whatever limits its constructor sets apply, and only the first
		// row of the result is kept; an empty or null list gives null.
		Page page = new Page();
		List<T> ret =  findObjects(obj, page);
		if(ret == null || ret.size() == 0){
			return null;
		}
		return ret.get(0);
	}
	
	public <T> List<T> findObjects(T obj,Page page){
		// The example's runtime class picks the entity type, so obj must not be null.
		return baseDao.findByObject((Class<T>) obj.getClass(), obj, page);
	}
	
	public <T> void addObject(T o) {
		baseDao.insert(o);
	}
	
	public <T> void deleteById(Class<T> c, Number id) {
		baseDao.deleteById(c, id);
	}
	
	public <T> void deleteById(Class<T> c, String id) {
		baseDao.deleteById(c, id);
	}
	
	public <T> void updateObjectById(T o) {
		baseDao.updateById(o);
	}

	public <T> int countObject(T o){
		return baseDao.count(o);
	}
}
