package com.cyvolio.niux.data.active.bo.iface;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/*
 * 本base添加所有依附于DTO的SO方法
 */
public interface BaseSo {

	/**
	 * Id lookups come in a numeric and a string form so either key type can be used.
	 */
	public <T> T findById(Class<T> clazz, final Number id);
	
	public <T> T findById(Class<T> clazz, final String id);
	
	/**
	 * 取得可以返回多条的查询条件
	 * 
	 * @param queryObject
	 * @return 如果有多条记录，只取第1条
	 */
	public <T> T findObject(final T queryObject);

	/**
	 * 取得带条件、分页、排序的查询对象列表
	 * 
	 * @param queryObject
	 */
	public <T> List<T> findObjects(final T queryObject, Page page);

	/**
	 * 添加对象
	 *
	 * @param object
	 * @return
	 */
	public <T> void addObject(T object);
	
	/**
	 * 删除
	 * 
	 * @param clazz
	 * @param id
	 */
	public <T> void deleteById(Class<T> clazz, final Number id);

	/**
	 * String-key counterpart of the numeric delete.
	 */
	public <T> void deleteById(Class<T> clazz, final String id);
	
	/**
	 * 根据Id更新对象
	 *
	 * @param object
	 */
	public <T> void updateObjectById(T object);

	
	/**
	 * 取对象总数
	 * @param queryObject
	 * @return
	 */
	public <T> int countObject(T queryObject);
	
}
