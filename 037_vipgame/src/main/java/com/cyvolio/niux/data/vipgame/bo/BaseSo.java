/*
 * Declares a generic data service usable with any bean class. It can find or delete by a numeric
 * or string id, and find, list, add, update or count by example object.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 基础服务, 提供一些基础的数据库查询
 *
 */
public interface BaseSo {
	
	/**
	 * Two overloads let ids be numeric or string; deleteById below is split the same way.
	 */
	public <T> T findById(Class<T> beanClass, Number id);

	public <T> T findById(Class<T> beanClass, String id);
	
	/**
	 * Returns a single object matched by the example, unlike findObjects, which returns a paged
	 * list.
	 */
	public <T> T findObject(T so);
	
	public <T> List<T> findObjects(T so, Page page);

	public <T> void addObject(T so);

	public <T> void deleteById(Class<T> beanClass,Number id);

	public <T> void deleteById(Class<T> beanClass,String id);
	
	public <T> void updateObjectById(T so);

	public <T> int countObject(T so);
	
	/**
	 * 执行自定义sql
	 */
	public List executeQuery(Class class1, String sql, List list);

	/**
	 * 执行自定义sql 获取记录数
	 * @param sql
	 * @param object
	 * @return
	 */
	public int count(String sql, Object[] object);

	/**
	 * 执行自定义sql 获取非记录形   备注：自定义的sql,如果是需要类似标准的对象或集合的表示形式,那么sqlObject的属性必须实现setXXX方法与返回字段一一对应，否则无法转换
	 * @param sql
	 * @param object
	 * @param sqlObject
	 * @return
	 */
	public <T> List<T> queryForList(String sql, Object[] object, Class<T> sqlObject);

	public void execute(String sql, List<Object> list);
}
