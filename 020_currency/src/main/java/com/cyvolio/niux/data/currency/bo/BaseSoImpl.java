/*
 * Implements BaseSo by forwarding each call to the BaseDao held in a field that is filled through
 * the setter, not by an annotation. setBaseDao must therefore run before any delegating method is
 * used. The single-object lookup runs the list query with a default Page and returns the first
 * row, or null.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {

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


    @Override
    public <T> T findObject(T queryObject) {
        Page page = new Page();
        List<T> list = this.findObjects(queryObject, page);
        // A null list and an empty list both give null.
        return list == null || list.size() == 0 ? null : list.get(0);
    }

    @Override
    public <T> List<T> findObjects(T queryObject, Page page) {
        // The entity class comes from the probe's runtime class, so a null probe throws
        // NullPointerException before the DAO is reached.
        return (List<T>) baseDao.findByObject(queryObject.getClass(), queryObject, page);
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
    public <T> void updateObjectById(T obj) {
        baseDao.updateById(obj);

    }

    @Override
    public <T> int countObject(T obj) {
        return baseDao.count(obj);
    }

    @Override
    public List executeQuery(Class clazz, String sql, List list) {
        return baseDao.executeQuery(clazz, sql, list);
    }

}
