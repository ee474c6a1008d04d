package com.cyvolio.niux.data.activity.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * Generic single-table access. The entity type comes either from the Class argument or from the
 * runtime class of the object passed in.
 */
public interface BaseSo {

    /**
     * 根据id获取VO对象
     * 
     * @param clazz VO对象父类(class)
     * @param id 唯一ID
     * @return T VO对象
     */
    public <T> T findById(Class<T> clazz, Number id);

    /**
     * 根据id获取VO对象
     * 
     * @param clazz VO对象父类(class)
     * @param id 唯一ID
     * @return T VO对象
     */
    public <T> T findById(Class<T> clazz, String id);
    
    /**
     * 根据对象条件查询单条记录
     */
    public <T> T findObject(T queryObject);


    /**
     * 根据对象条件查询列表记录
     */
    public <T> List<T> findObjects(T queryObject, Page page);

    /**
     * 新增对象
     */
    public <T> void addObject(T object);

    /**
     * 根据ID 删除对象
     */
    public <T> void deleteById(Class<T> clazz, Number id);

    /**
     *  根据ID 删除对象
     */
    public <T> void deleteById(Class<T> clazz, String id);
    
    /**
     * 根据ID更新 实体对象
     */
    public <T> void updateObjectById(T object);
    
    /**
     * 根据VO 条件查询数据数量
     * 
     * @param object VO 条件对象
     * @return 查询结果数量
     */
    public <T> int countObject(T object);
    /**
     * Uses raw types. The caller picks the row class, and nothing checks it at compile time.
     */
    public List executeQuery(Class clazz, String sql, List params);
	
	/**
	 * Runs a count SQL with positional arguments. args must match the placeholders in order.
	 */
	int count(String sql,Object args[]);

}
