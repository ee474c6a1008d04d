/*
 * Implements the generic operations as a Spring service by passing each call to one injected DAO;
 * only findObject adds logic, running findObjects with a fresh Page and keeping the first row.
 */
package com.cyvolio.niux.data.league.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo {
    
    /**
     * The DAO is resolved by the bean name BaseDao, not by type, and the setter below can replace
     * it.
     */
    @Resource(name = "BaseDao")
    private BaseDao baseDao;
    
    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public <T> T findById(Class<T> clazz, Number id) {
        return this.baseDao.findById(clazz, id);
    }
    
    @Override
    public <T> T findById(Class<T> clazz, String id) {
        return this.baseDao.findById(clazz, id);
    }
    
    @Override
    public <T> T findObject(T queryObject) {
        // A default Page leaves the row count and order to the DAO; a null or empty list gives
        // null, and when several rows match only the first is returned.
        Page page = new Page();
        List<T> list = this.findObjects(queryObject, page);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }
    
    @Override
    public <T> List<T> findObjects(T queryObject, Page page) {
        // The runtime class of queryObject chooses the mapped type to query, so a null queryObject
        // throws NullPointerException here.
        return (List<T>) this.baseDao.findByObject(queryObject.getClass(), queryObject, page);
    }

    @Override
    public <T> void addObject(T addObject) {
        this.baseDao.insert(addObject);
    }

    @Override
    public <T> void deleteById(Class<T> clazz, Number id) {
        this.baseDao.deleteById(clazz, id);
    }
    
    @Override
    public <T> void deleteById(Class<T> clazz, String id) {
        this.baseDao.deleteById(clazz, id);
    }
    
    @Override
    public <T> void updateObjectById(T updateObject) {
        this.baseDao.updateById(updateObject);
    }

    @Override
    public <T> int countObject(T queryObject) {
        return this.baseDao.count(queryObject);
    }
}
