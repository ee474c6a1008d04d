/*
 * Spring service that puts BaseSo in front of an injected BaseDao, and each operation passes its
 * arguments straight to one DAO call. The DAO's class is taken either from an explicit Class
 * argument or from the example object's runtime class. findObject is built on findObjects and
 * takes the first match.
 */
package com.cyvolio.niux.data.tips.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo {

    /**
     * Spring fills this field with the bean named "BaseDao". The setter lets another DAO be
     * supplied by hand, for example in a test.
     */
    @Resource(name="BaseDao")
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
        return baseDao;
    }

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
	
	/**
	 * Runs findObjects with a fresh Page and returns the first element, or null when the DAO
	 * returns null or an empty list.
	 */
	@Override
	public <T> T findObject(T queryObject) {
		Page page=new Page();
		List<T> list = findObjects(queryObject, page);
		return  list == null||list.size()==0?null:list.get(0);
	}
	
	@Override
	public <T> List<T> findObjects(T queryObject,Page page) {
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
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
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	
	@Override
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

}
