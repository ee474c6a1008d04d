package com.syriza.common.dao;

import com.syriza.common.dao.vo.Page;

import java.util.List;
import java.util.Map;

/**
 * 仅支持简单的单表增删改查，多表查询请使用findBySql()方法
 * <pre>runtime exception:org.springframework.dao.DataIntegrityViolationException;
 例如当id重复异常时
 </pre>
 */
public interface BaseDao
{


	/**
	 * 根据class类型，查询主键
	 * <pre>注意:
	 * <li>1 Table注解pkFieldName指向了主键对应的属性（字段）名
	 * <li>2 Column注解columnName指向了表中的列名，获取是首先通过Column注解，然后以属性（字段）名代替
	 * </pre>
	 */
	<T> T findById(Class<T> clazz, Number id);


	/**
	 * 根据class类型，查询主键
	 * <pre>注意:
	 * <li>1 Table注解pkFieldName指向了主键对应的属性（字段）名
	 * <li>2 Column注解columnName指向了表中的列名，获取是首先通过Column注解，然后以属性（字段）名代替
	 * </pre>
	 */
	<T> T findById(Class<T> clazz, String id);


	/**
	 * 查询所有的，包含分页
	 * <pre>
	 * <li>1 如果不包含条件查询，则查询所有的
	 * <li>2 如果包含条件查询，会查出符合条件的所有的
	 * </pre>
	 * 查询操作用到了bean的注解
	 */
	<T> List<T> findByObject(Class<T> clazz, Object obj, Page page);


	/**
	 * 查询语句，用于更复杂的查询（多表查询)
	 * 
	 * <pre>
	 * <li>1 使用preSql value 句子时，请进行分页操作，使用方式是，{条件}{页条件}这种。添加条件的规则，先添加动态条件，再添加静态条件
	 * </pre>
	 */
	<T> List<T> findBySql(Class<T> clazz, String sql, List<Object> paramList);


	/**
	 * 查询语句，用于更复杂的查询（多表查询)
	 * 
	 * <pre>
	 * <li>1 使用preSql value 句子时，请进行分页操作，使用方式是，{条件}{页条件}这种。添加条件的规则，先添加动态条件，再添加静态条件
	 * </pre>
	 */
	<T> List<T> findBySql(Class<T> clazz, String sql);


	/**
	 * 获取满足条件的，所有数量
	 * <pre>
	 * <li> 1 如果不存在查询条件则查询所有
	 * <li> 2 包含了条件查询则查询出符合查询条件的总数
	 * </pre>
	 */
	int count(Object obj);


	/**
	 * 根据主键进行更新
	 * 
	 * <pre>
	 * <li>整体语句为 update tableName set columnName=? ... where pk=?
	 * <li>1 tableName Table注解配置的tableName属性,或者类名,如果有Table注解并且tableName属性不为空用tableName属性，否则用类名,
	 * <li>2 columnName 为该实体中非public且非static的属性
	 * <li>3 pk 为Table注解设置的pkFieldName指向的属性  
	 * </pre>
	 * @param obj 如果模型字段上使用了Column,Exclude注解按照注解定义执行操作
	 */
	void updateById(Object obj);


	/**
	 * 
	 * 新增
	 * 请参考：updateById
	 */
	void insert(Object obj);


	/**
	 * 根据主键进行删除,见删除原理updateById方法相同
	 */
	<T> void deleteById(Class<T> clazz, Number id);


	/**
	 * 根据主键进行删除,见删除原理updateById方法相同
	 */
	<T> void deleteById(Class<T> clazz, String id);


	/**
	 * 执行语句
	 */
	void execute(String presql, List<Object> values);


	/**
	 * 执行查询语句
	 */
	<T> List<T> executeQuery(Class<T> clazz, String preSql, List<Object> paramList);



	/**
	 * 单条记录
	 */
	public Map<String, Object> findForMap(String sql, List<Object> paramList);
}
