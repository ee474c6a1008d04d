package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * Thin service facade over BaseDao; every method forwards to the injected DAO.
 */
public interface BaseSo {
    /**
     * 根据id查询对象
     * 
     * @param <T>
     * @param clazz
     * @param id
     * @return
     */
    <T> T findById(Class<T> clazz, Number id);

    /**
     * 根据id查询对象
     * 
     * @param <T>
     * @param clazz
     * @param id
     * @return
     */
    <T> T findById(Class<T> clazz, String id);

    /**
     * 根据对象查询
     * 
     * @param <T>
     * @param queryObject
     * @return
     */
    <T> T findObject(T queryObject);

    /**
     * 根据对象查询
     * 
     * @param <T>
     * @param queryObject
     * @return
     */
    <T> List<T> findObjects(T queryObject, Page page);

    /**
     * 写入数据库
     * 
     * @param <T>
     * @param entity
     */
    <T> void addObject(T entity);

    /**
     * 根据id删除对象
     * 
     * @param <T>
     * @param clazz
     * @param id
     */
    <T> void deleteById(Class<T> clazz, Number id);

    /**
     * 根据id删除对象
     * 
     * @param <T>
     * @param clazz
     * @param id
     */
    <T> void deleteById(Class<T> clazz, String id);

    <T> void updateObjectById(T obj);

    <T> int countObject(T obj);

    /**
     * Runs raw SQL with positional values from the list and maps rows to the given class.
     */
    List executeQuery(Class clazz, String sql, List values_list);

}
