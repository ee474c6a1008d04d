package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * Generic data access contract keyed by entity class; implementations route these calls to a
 * BaseDao.
 */
public interface BaseSo {

	/**
	 * Looks up one record by a numeric primary key; the String overload below is for text keys.
	 */
	public abstract <T> T findById(Class<T> clazz, Number id);

	public abstract <T> T findById(Class<T> clazz, String id);

	/**
	 * 寻找一个符合条件的object对象，返回第一个匹配的对象.
	 * 
	 * @param queryObject
	 *            查询条件
	 * @return 查找出的第一个对象，没有则返回null。
	 */
	public abstract <T> T findObject(T queryObject);

	/**
	 * 基于数据结构映射的查询符合条件的所有对象.
	 * 
	 * @param queryObject
	 *            查询条件
	 * @param page
	 *            分页信息
	 * @return List<T>查询出的所有的对象。
	 */
	public abstract <T> List<T> findObjects(T queryObject, Page page);

	/**
	 * 增加对象记录
	 * 
	 * @param object
	 */
	public abstract <T> void addObject(T object);

	/**
	 * 根据主键删除对应的对象记录。
	 * 
	 * @param clazz
	 *            对象类型
	 * @param id
	 *            具体的主键的值
	 */
	public abstract <T> void deleteById(Class<T> clazz, Number id);

	/**
	 * 根据主键删除对应的对象记录。
	 * 
	 * @param clazz
	 *            对象类型
	 * @param id
	 *            具体的主键的值
	 */
	public abstract <T> void deleteById(Class<T> clazz, String id);

	/**
	 * 根据主键更新对应的对象
	 * 
	 * @param object
	 */
	public abstract <T> void updateObjectById(T object);

	/**
	 * 计算符合条件的记录数量。
	 * 
	 * @param object
	 * @return 符合条件的记录数量
	 */
	public abstract <T> int countObject(T object);

	/**
	 * 执行自定义的查询sql语句，如果obj有对应的表名，最好先按需要构造一个 带条件的对象，然后调用
	 * findObjects方法来查询，而不是调用此方法。
	 * 只有无法构造对应的obj时才使用此方法来进行基于SQL语句的查询。
	 * 
	 * @param sql
	 *            查询SQL语句
	 * @return 符合条件的表记录组成的列表。
	 */
	public abstract List executeQuery(Class clazz, String sql, List params);
	
	
	/**
	 * Runs a raw count SQL with positional arguments; the statement must return a single integer
	 * column.
	 */
	public abstract int count(String sql, Object[] args);
}
