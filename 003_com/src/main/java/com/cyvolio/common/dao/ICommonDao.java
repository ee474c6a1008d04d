/*
 * Contract of the generic object DAO that JdbcBaseDao implements. It covers single-value SQL
 * queries, insert, update and delete of objects keyed on seqid, condition and paged queries built
 * from an example object, raw SQL execution, and generation of sequence numbers. Condition
 * objects, exclude/include lists and exwheresql combine into one where clause. Paged methods
 * return the total number of matches together with the page.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.AssemInterceptor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;
import java.util.Map;

/**
 * 通用的对象持久化与 SQL 查询操作。VO 类名的小写即表名，字段名即列名（@Extendable 的扩展字段除外），
 * 主键为 seqid（自增）。以对象为条件时，取其已赋值的字段（非 null、非空串、基本数值类型非 0）相等为条件；
 * exwheresql 是接在条件后的 " and ..." 片段。
 */
public interface ICommonDao {

	/**
	 * The value in the first column of the first row; JdbcBaseDao returns 0 when there is no row
	 * or the value is null.
	 */
	int getSingleInt(String sql);

	long getSingleLong(String sql);

	double getSingleDouble(String sql);

	/**
	 * Null when there is no row; otherwise the first column as text.
	 */
	String getSingleString(String sql);

	/**
	 * Performs the same insert as saveObject, without returning the object.
	 */
	void insertObject(Object data);

	<T> void updateObject(T object);

	<T> void updateObjectExcludeFields(T object, String[] excludeFields);

	<T> void updateObjectIncludeFields(T object, String[] includeFields);

	<T> void updateObject(T object, String[] excludeFields, String[] includeFields);

	/**
	 * 插入，主键自增时把生成的 seqid 写回对象并返回该对象
	 */
	<T> T saveObject(T object);

	/**
	 * 按主键 seqid 删除
	 */
	<T> void deleteObject(T object);

	<T> void deleteObjectByCondition(T object, String exwheresql);

	/**
	 * Deletes the rows of the named table whose seqid is in the list; an empty or null list does
	 * nothing.
	 */
	void deleteObject(String table, long... seqids);

	<T> List<T> findObjects(T object, String exwheresql, String orderbysql);

	/**
	 * 按主键 seqid 查找，没有时返回 null
	 */
	<T> T findObject(T object);

	/**
	 * 按对象条件查找第一条，没有时返回 null
	 */
	<T> T findObjectByCondition(T object);

	<T> Sheet<T> findPagedObjects(T object, String exwheresql, PagedFliper fliper);

	<T> Sheet<T> findPagedObjects(T object, String exwheresql, String orderbysql, PagedFliper fliper);

	<T> Sheet<T> findPagedObjectsIncludeFields(T object, String exwheresql, String orderbysql, PagedFliper fliper,
			String[] includeFields);

	<T> Sheet<T> findPagedObjectsIncludeFields(T object, PagedFliper fliper, String[] includeFields);

	<T> Sheet<T> findPagedObjectsExcludeFields(T object, String exwheresql, String orderbysql, PagedFliper fliper,
			String[] excludeFields);

	<T> Sheet<T> findPagedObjectsExcludeFields(T object, PagedFliper fliper, String[] excludeFields);

	<T> Sheet<T> findPagedObjects(T object, String exwheresql, String orderbysql, PagedFliper fliper,
			String[] excludeFields, String[] includeFields);

	/**
	 * 取字段最大编号加一，左补 0 到 fieldLength 位
	 */
	String getMaxNewSn(String tableName, String fieldName, int fieldLength);

	/**
	 * 取最小的空缺编号，前 noMaxStep 个编号都已占用时取最大编号加一
	 */
	String getSmoothNewSn(String tableName, String fieldName, int fieldLength, int noMaxStep);

	/**
	 * 生成 前缀+序号+后缀 共 fieldLength 位的新编号；maxFirst 为真取最大序号加一，否则取最小的空缺序号
	 */
	String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail,
			boolean maxFirst);

	/**
	 * noMaxStep limits gap filling: a free number above it is passed over in favour of max plus
	 * one, unless the number range is full. The six-argument overload passes Integer.MAX_VALUE.
	 * E.g. with 1, 2 and 5 in use and noMaxStep 2, the gap 3 lies above 2, so 6 is returned.
	 */
	String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail,
			boolean maxFirst, int noMaxStep);

	/**
	 * True for the types that map to columns: String, boolean, the numeric primitives and Number
	 * subclasses, and java.util.Date and its subclasses.
	 */
	boolean isSupportType(Class type);

	boolean isNumType(Class type);

	/**
	 * Each string is a complete statement; the result holds one update count per statement.
	 */
	int[] batchUpdate(String... sqls);

	/**
	 * In JdbcBaseDao this is the same as getMaxNewSn.
	 */
	String createNextId(String table, String idname, int len);

	/**
	 * 第一列的值的列表
	 */
	<T> List<T> queryToList(String sql);

	/**
	 * 第一列为键、第二列为值
	 */
	<K, V> Map<K, V> queryToMap(String sql);

	/**
	 * key、value 为键列、值列的列名
	 */
	<K, V> Map<K, V> queryToMap(String sql, K key, V value);

	/**
	 * Returns the number of affected rows.
	 */
	int executeUpdate(String sql);

	/**
	 * For statements that return no result, such as DDL.
	 */
	void execute(String sql);

	/**
	 * exargs 为要一并装配的扩展字段名（如关联查询得来的 funcname）
	 */
	<T> T queryOne(Class<T> clazz, String sql, String... exargs);

	<T> T queryOne(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String... exargs);

	<T> List<T> query(Class<T> clazz, String sql, String... exargs);

	<T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String... exargs);

	<T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String[] excludeFields,
			String[] includeFields, String... exargs);
}
