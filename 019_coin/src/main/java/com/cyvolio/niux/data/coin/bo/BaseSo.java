package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 
 * 基础业务接口
 *
 */
public interface BaseSo {
	/**
	 * <基本描述>:用于通过对象ID查找对象，例如findById(com.cyvolio.ccenter.vo.User.class,2)
	 * @param clazz
	 * @param id
	 * @return
	 */
	public <T> T findById(Class<T> clazz, Number id);

	/**
	 * <基本描述>:用于通过对象ID查找对象，例如findById(com.cyvolio.ccenter.vo.User.class,"2")
	 * @param clazz
	 * @param id
	 * @return
	 */
	public <T> T findById(Class<T> clazz, String id);
	
	/**
	 * <基本描述>:用于根据描述对象查找对象,in和like的使用请参考dao中的findByObject函数说明
	 * @param queryObject
	 * @return
	 */
	public <T> T findObject(T queryObject);

	/**
	 * <基本描述>:用于根据描述对象查找对象,in和like的使用请参考dao中的findByObject函数说明
	 * @param queryObject
	 * @param page
	 * @return
	 */
	public <T> List<T> findObjects(T queryObject, Page page);

	/**
	 * <基本描述>:用于添加对象
	 * @param object
	 */
	public <T> void addObject(T object);

	/**
	 * <基本描述>:用过通过对象ID删除对象
	 * @param clazz
	 * @param id
	 */
	public <T> void deleteById(Class<T> clazz, Number id);

	/**
	 * <基本描述>:用过通过对象ID删除对象
	 * @param clazz
	 * @param id
	 */
	public <T> void deleteById(Class<T> clazz, String id);

	/**
	 * <基本描述>:用过通过对象ID更新对象，对象的ID不能为空
	 * @param object
	 */
	public <T> void updateObjectById(T object);

	/**
	 * <基本描述>:用过通过描述对象查询并统计结果数量
	 * @param object
	 * @return
	 */
	public <T> int countObject(T object);
	
	/**
	 * <基本描述>:执行原生sql
	 * @param clazz
	 * @param sql
	 * @param listParam
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	List executeQuery(Class clazz,String sql,List listParam);
	
	/**
	 * Runs a raw count query with positional parameters and returns the single integer result; the
	 * SQL must select exactly one numeric column.
	 */
	public int count(String sql,Object[] objParam);
}
