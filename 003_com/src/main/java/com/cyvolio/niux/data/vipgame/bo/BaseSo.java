package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * 服务层基类
 */
public interface BaseSo {
	/**
	 * 根据Id查询对象
	 * @param clazz 对象class
	 * @param id Id 标识
	 * @return 对象
	 */
	public <T> T findById(Class<T> clazz, Number id);

	/*
	 * 根据Id查询对象
	 * @param clazz 对象class
	 * @param id Id 标识
	 * @return 对象
	 */
	public <T> T findById(Class<T> clazz, String id);

	/**
	 * 根据动态对象查询，返回第一个匹配的对象
	 * @param <T> 对象
	 * @param queryObject 动态对象
	 * @return 第一个匹配的对象，没有则返回null
	 */
	public <T> T findObject(T queryObject);

	/**
	 * 根据动态对象以及分页查询对象数据表，返回表中的所有对象集合
	 * @param <T> 对象
	 * @param queryObject 动态对象
	 * @param page  分页对象
	 * @return List 对象集合
	 */
	public <T> List<T> findObjects(T queryObject, Page page);

	/**
	 * 向对象表中加入一条记录(对象数据)
	 * @param object 对象
	 */
	public <T> void addObject(T object);

	/**
	 * 根据主键删除表中的一条记录
	 * @param clazz 对象class
	 * @param id 主键号码
	 */
	public <T> void deleteById(Class<T> clazz, Number id);

	/**
	 * 根据主键删除表中的一条记录
	 * @param clazz 对象class
	 * @param id 主键号码
	 */
	public <T> void deleteById(Class<T> clazz, String id);

	/**
	 * 更新表中的一条记录
	 * @param <T> 对象
	 */
	public <T> void updateObjectById(T object); 

	/**
	 * 根据动态对象查询对象数据表，返回记录总数
	 * @param queryObject 动态对象
	 * @return int 记录总数
	 */
	public <T> int countObject(T queryObject);

	/**
	 * 执行查询
	 * @param clazz 对象class
	 * @param sql sql语句
	 * @param param 索引参数
	 * @return List 对象集合
	 */
	List executeQuery(Class clazz, String sql, List param);

	/**
	 * 执行返回整数的查询SQL
	 * @param sql sql语句
	 * @param param 索引参数
	 * @return int 查询结果
	 */
	int count(String sql, Object[] param);
}
