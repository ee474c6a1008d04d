/*
 * Maps value objects to tables by reflection, on top of JdbcTemplate. columnFields decides once
 * per class which fields are columns and caches that list. where turns the assigned fields of an
 * example object into "=?" conditions, filling a parameter list in the same order. map builds
 * result objects from column labels, and convert coerces JDBC values into each field's type.
 * Inserts, updates, deletes and paged selects all derive their SQL from the same field list and
 * the key field seqid. getNewSn scans existing codes to hand out the next free number.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.AssemInterceptor;
import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * DAO 基类：在 JdbcTemplate 上按 VO 的字段读写同名的表和列（见 ICommonDao）
 */
public abstract class JdbcBaseDao extends JdbcDaoSupport implements ICommonDao {

	/**
	 * 主键字段名
	 */
	private static final String KEY = "seqid";

	/**
	 * Field lists per VO class, shared by all DAO instances. If two threads fill the same class at
	 * once, both build equal lists and the later put wins.
	 */
	private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<Class<?>, List<Field>>();

	@Autowired
	public void setCommonDataSource(DataSource dataSource) {
		setDataSource(dataSource);
	}

	protected boolean isEmpty(String str) {
		return StringTools.isEmpty(str);
	}

	protected boolean isNotEmpty(String str) {
		return StringTools.isNotEmpty(str);
	}

	/**
	 * 给 sql 加上第 pageno 页（从1开始）的 limit 子句
	 */
	protected String addLimitToSql(String sql, int rowcount, int pagesize, int pageno) {
		// Builds a throwaway PagedFliper so that the limit clause follows the same rules as paged
		// object queries.
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(pagesize);
		fliper.setPageNo(pageno);
		return sql + fliper.limitsql(rowcount);
	}

	/**
	 * 拼成 in 的值列表，如 ('a','b')；空数组为 ('')
	 */
	protected String uniteForIn(String[] values) {
		StringBuilder sb = new StringBuilder("(");
		// An empty or null array yields (''), so "x in ('')" stays valid SQL and matches nothing
		// instead of failing as "in ()". E.g. {"a","b"} gives ('a','b').
		if (values == null || values.length == 0) {
			sb.append("''");
		} else {
			for (int i = 0; i < values.length; i++) {
				sb.append(i == 0 ? "'" : ",'").append(StringTools.escapeSql(values[i])).append("'");
			}
		}
		return sb.append(")").toString();
	}

	/* ---------- 表与字段 ---------- */

	protected static String tableOf(Class<?> clazz) {
		// E.g. LibClassD maps to table libclassd, the name that removeLibClassD passes literally.
		return clazz.getSimpleName().toLowerCase();
	}

	/**
	 * 对应表中列的字段：非静态、非 transient、非 @Extendable、类型受支持
	 */
	protected List<Field> columnFields(Class<?> clazz) {
		List<Field> fields = FIELDS.get(clazz);
		if (fields == null) {
			fields = new ArrayList<Field>();
			// Walks from the class up through its superclasses, so a subclass's own fields come
			// before inherited ones in column order.
			for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Extendable.class)
							|| !isSupportType(f.getType())) {
						continue;
					}
					// Needed to read and write private fields. The list is then shared from the
					// cache, so callers must not modify it.
					f.setAccessible(true);
					fields.add(f);
				}
			}
			FIELDS.put(clazz, fields);
		}
		return fields;
	}

	/**
	 * A case-insensitive match on seqid among the column fields. It returns null when the class
	 * has none; then saveObject inserts every field, updateObject and deleteObject throw, and
	 * findObject falls back to a condition lookup.
	 */
	private Field keyField(Class<?> clazz) {
		for (Field f : columnFields(clazz)) {
			if (KEY.equalsIgnoreCase(f.getName())) {
				return f;
			}
		}
		return null;
	}

	private static Field findField(Class<?> clazz, String name) {
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(name) && !Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}

	private static Object get(Field f, Object obj) {
		try {
			return f.get(obj);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 已赋值：非 null、非空串，基本类型的数值非 0、布尔为 true
	 */
	private static boolean isAssigned(Field f, Object value) {
		if (value == null) {
			return false;
		}
		if (value instanceof String) {
			return ((String) value).length() > 0;
		}
		// Only primitives are tested for zero: an int status of 0 adds no condition, while an
		// Integer status of 0 becomes "status=?" bound to 0.
		if (f.getType().isPrimitive()) {
			if (value instanceof Boolean) {
				return (Boolean) value;
			}
			return ((Number) value).doubleValue() != 0;
		}
		return true;
	}

	private static boolean contains(String[] names, String name) {
		if (names == null) {
			return false;
		}
		for (String n : names) {
			if (name.equalsIgnoreCase(n)) {
				return true;
			}
		}
		return false;
	}

	private List<Field> selectFields(Class<?> clazz, String[] excludeFields, String[] includeFields) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : columnFields(clazz)) {
			if (contains(excludeFields, f.getName())) {
				continue;
			}
			// Exclusion wins over inclusion; a null or empty include list means every column
			// field.
			if (includeFields != null && includeFields.length > 0 && !contains(includeFields, f.getName())) {
				continue;
			}
			list.add(f);
		}
		return list;
	}

	private String where(Object object, String exwheresql, List<Object> params) {
		// Starting with 1=1 lets each condition be appended the same way, with " and ". E.g. a
		// LibClassD with only classno "SysModule" set gives " where 1=1 and classno=?" with params
		// ["SysModule"]. An assigned seqid also becomes a condition.
		StringBuilder sb = new StringBuilder(" where 1=1");
		for (Field f : columnFields(object.getClass())) {
			Object value = get(f, object);
			if (isAssigned(f, value)) {
				sb.append(" and ").append(f.getName()).append("=?");
				params.add(value);
			}
		}
		if (isNotEmpty(exwheresql)) {
			// exwheresql is appended verbatim after a space, so it must begin with its own
			// connective, such as "and".
			sb.append(" ").append(exwheresql);
		}
		return sb.toString();
	}

	private static String columns(List<Field> fields) {
		StringBuilder sb = new StringBuilder();
		for (Field f : fields) {
			sb.append(sb.length() == 0 ? "" : ",").append(f.getName());
		}
		// "*" lets a select still run when include/exclude leave no columns.
		return sb.length() == 0 ? "*" : sb.toString();
	}

	/* ---------- 类型 ---------- */

	public boolean isSupportType(Class type) {
		return type == String.class || type == boolean.class || type == Boolean.class || isNumType(type)
				|| java.util.Date.class.isAssignableFrom(type);
	}

	public boolean isNumType(Class type) {
		// Any Number subclass counts, e.g. BigDecimal or Long.
		return type == int.class || type == long.class || type == short.class || type == byte.class
				|| type == double.class || type == float.class || Number.class.isAssignableFrom(type);
	}

	private static Object convert(Object value, Class<?> type) {
		// Nulls, and values already of the target type, pass through untouched.
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (type == String.class) {
			return String.valueOf(value);
		}
		if (value instanceof Boolean && (type == short.class || type == Short.class || type == int.class
				|| type == Integer.class || type == long.class || type == Long.class || type == byte.class || type == Byte.class)) {
			// Booleans going into integer fields become 1 or 0, then go through the Number branch
			// below.
			value = ((Boolean) value) ? 1 : 0;
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			if (type == boolean.class || type == Boolean.class) {
				// Only "1" or "true" in any case give true; any other text, e.g. "yes", gives
				// false.
				return "1".equals(s) || "true".equalsIgnoreCase(s);
			}
			// Blank text becomes 0, and non-numeric text such as "abc" makes BigDecimal throw
			// NumberFormatException. E.g. " 12 " becomes BigDecimal 12, then Integer 12 for an int
			// field.
			value = s.length() == 0 ? 0 : new BigDecimal(s);
		}
		if (value instanceof Number) {
			Number n = (Number) value;
			if (type == int.class || type == Integer.class) {
				return n.intValue();
			} else if (type == long.class || type == Long.class) {
				return n.longValue();
			} else if (type == short.class || type == Short.class) {
				return n.shortValue();
			} else if (type == byte.class || type == Byte.class) {
				return n.byteValue();
			} else if (type == double.class || type == Double.class) {
				return n.doubleValue();
			} else if (type == float.class || type == Float.class) {
				return n.floatValue();
			} else if (type == BigDecimal.class) {
				return new BigDecimal(n.toString());
			} else if (type == boolean.class || type == Boolean.class) {
				return n.intValue() != 0;
			}
		}
		// Combinations not handled above are returned unchanged; e.g. a String bound for a Date
		// field comes back as is, and Field.set then rejects it.
		return value;
	}

	/* ---------- 单值查询与执行 ---------- */

	private Object single(String sql) {
		return getJdbcTemplate().query(sql, new ResultSetExtractor<Object>() {
			public Object extractData(ResultSet rs) throws SQLException {
				// The first column of the first row; further rows and columns are ignored, and no
				// row gives null.
				return rs.next() ? rs.getObject(1) : null;
			}
		});
	}

	public int getSingleInt(String sql) {
		// Drivers may return Long or BigDecimal for count(*); convert narrows either one to
		// Integer, and null becomes 0.
		Object v = convert(single(sql), Integer.class);
		return v == null ? 0 : (Integer) v;
	}

	public long getSingleLong(String sql) {
		Object v = convert(single(sql), Long.class);
		return v == null ? 0 : (Long) v;
	}

	public double getSingleDouble(String sql) {
		Object v = convert(single(sql), Double.class);
		return v == null ? 0 : (Double) v;
	}

	public String getSingleString(String sql) {
		Object v = single(sql);
		// A null stays null rather than turning into the text "null".
		return v == null ? null : String.valueOf(v);
	}

	public int[] batchUpdate(String... sqls) {
		return getJdbcTemplate().batchUpdate(sqls);
	}

	public int executeUpdate(String sql) {
		return getJdbcTemplate().update(sql);
	}

	public void execute(String sql) {
		getJdbcTemplate().execute(sql);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> queryToList(String sql) {
		return getJdbcTemplate().query(sql, new RowMapper<T>() {
			public T mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Elements are whatever type the driver returns for the column; the cast is not
				// checked until a caller uses them.
				return (T) rs.getObject(1);
			}
		});
	}

	public <K, V> Map<K, V> queryToMap(String sql) {
		return toMap(sql, null, null);
	}

	public <K, V> Map<K, V> queryToMap(String sql, K key, V value) {
		// key and value are turned into column labels with String.valueOf.
		return toMap(sql, String.valueOf(key), String.valueOf(value));
	}

	private <K, V> Map<K, V> toMap(String sql, final String keyColumn, final String valueColumn) {
		return getJdbcTemplate().query(sql, new ResultSetExtractor<Map<K, V>>() {
			@SuppressWarnings("unchecked")
			public Map<K, V> extractData(ResultSet rs) throws SQLException {
				// Entries follow row order. A repeated key keeps its first position but takes the
				// later row's value.
				Map<K, V> map = new LinkedHashMap<K, V>();
				while (rs.next()) {
					if (keyColumn == null) {
						map.put((K) rs.getObject(1), (V) rs.getObject(2));
					} else {
						map.put((K) rs.getObject(keyColumn), (V) rs.getObject(valueColumn));
					}
				}
				return map;
			}
		});
	}

	/* ---------- 对象的增删改 ---------- */

	public void insertObject(Object data) {
		saveObject(data);
	}

	public <T> T saveObject(final T object) {
		final Field key = keyField(object.getClass());
		final List<Field> fields = new ArrayList<Field>();
		for (Field f : columnFields(object.getClass())) {
			// Every column field is inserted except the key, which is included only when it
			// already holds a non-zero value.
			if (f != key || isAssigned(f, get(f, object))) {
				fields.add(f);
			}
		}
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < fields.size(); i++) {
			marks.append(i == 0 ? "?" : ",?");
		}
		final String sql = "insert into " + tableOf(object.getClass()) + "(" + columns(fields) + ") values(" + marks + ")";
		// True only when the class has a key and that key was left unset, so the database must
		// generate it.
		final boolean generated = key != null && !fields.contains(key);
		KeyHolder holder = new GeneratedKeyHolder();
		PreparedStatementCreator insert = new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = generated ? con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)
						: con.prepareStatement(sql);
				for (int i = 0; i < fields.size(); i++) {
					ps.setObject(i + 1, get(fields.get(i), object));
				}
				return ps;
			}
		};
		if (!generated) {
			// 没有自增主键（或已赋值）时不取生成的键：驱动对未请求的键会报错
			getJdbcTemplate().update(insert);
		} else {
			getJdbcTemplate().update(insert, holder);
		}
		// E.g. for a LibClassM with seqid 0, the insert omits seqid. The generated key is then
		// converted to the field's type and written back into the caller's object.
		if (generated && holder.getKey() != null) {
			try {
				key.set(object, convert(holder.getKey(), key.getType()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return object;
	}

	public <T> void updateObject(T object) {
		updateObject(object, null, null);
	}

	public <T> void updateObjectExcludeFields(T object, String[] excludeFields) {
		updateObject(object, excludeFields, null);
	}

	public <T> void updateObjectIncludeFields(T object, String[] includeFields) {
		updateObject(object, null, includeFields);
	}

	/**
	 * 按主键 seqid 更新；includeFields 非空时只更新其中的字段，excludeFields 中的字段不更新
	 */
	public <T> void updateObject(T object, String[] excludeFields, String[] includeFields) {
		Field key = keyField(object.getClass());
		if (key == null) {
			throw new XLRuntimeException(object.getClass().getSimpleName() + "没有主键seqid，不能更新");
		}
		StringBuilder sets = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		// Every selected field is written, including null and zero values, unlike in where(); so
		// fields left unset overwrite the stored columns.
		for (Field f : selectFields(object.getClass(), excludeFields, includeFields)) {
			if (f != key) {
				sets.append(sets.length() == 0 ? "" : ",").append(f.getName()).append("=?");
				params.add(get(f, object));
			}
		}
		// If there is nothing to set, e.g. includeFields names only seqid, no statement runs.
		if (sets.length() == 0) {
			return;
		}
		// The key value is bound last to match the trailing "seqid=?".
		params.add(get(key, object));
		getJdbcTemplate().update("update " + tableOf(object.getClass()) + " set " + sets + " where " + KEY + "=?",
				params.toArray());
	}

	public <T> void deleteObject(T object) {
		Field key = keyField(object.getClass());
		if (key == null) {
			throw new XLRuntimeException(object.getClass().getSimpleName() + "没有主键seqid，不能按主键删除");
		}
		// Binds the key value as it is; an unset key of 0 matches only a row whose seqid is 0.
		getJdbcTemplate().update("delete from " + tableOf(object.getClass()) + " where " + KEY + "=?", get(key, object));
	}

	public <T> void deleteObjectByCondition(T object, String exwheresql) {
		List<Object> params = new ArrayList<Object>();
		// With no assigned field and no exwheresql, the clause is just "where 1=1", which deletes
		// every row of the table.
		String where = where(object, exwheresql, params);
		getJdbcTemplate().update("delete from " + tableOf(object.getClass()) + where, params.toArray());
	}

	public void deleteObject(String table, long... seqids) {
		// No ids means no statement is run, rather than an invalid "in ()".
		if (seqids == null || seqids.length == 0) {
			return;
		}
		StringBuilder marks = new StringBuilder();
		Object[] params = new Object[seqids.length];
		for (int i = 0; i < seqids.length; i++) {
			marks.append(i == 0 ? "?" : ",?");
			params[i] = seqids[i];
		}
		getJdbcTemplate().update("delete from " + table + " where " + KEY + " in (" + marks + ")", params);
	}

	/* ---------- 对象查询 ---------- */

	/**
	 * 按对象条件计数
	 */
	protected <T> int countObjects(T object, String exwheresql) {
		List<Object> params = new ArrayList<Object>();
		// Uses its own parameter list, with the condition built exactly as in findObjects.
		String where = where(object, exwheresql, params);
		return getJdbcTemplate().queryForObject("select count(*) from " + tableOf(object.getClass()) + where,
				params.toArray(), Integer.class);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findObjects(T object, String exwheresql, String orderbysql) {
		List<Object> params = new ArrayList<Object>();
		String sql = "select * from " + tableOf(object.getClass()) + where(object, exwheresql, params);
		// orderbysql is appended verbatim after "order by".
		if (isNotEmpty(orderbysql)) {
			sql += " order by " + orderbysql;
		}
		return map((Class<T>) object.getClass(), sql, params.toArray(), null, null, null);
	}

	@SuppressWarnings("unchecked")
	public <T> T findObject(T object) {
		// When the class has a key field, only seqid is used and other assigned fields are
		// ignored.
		Field key = keyField(object.getClass());
		if (key == null) {
			return findObjectByCondition(object);
		}
		List<T> list = map((Class<T>) object.getClass(), "select * from " + tableOf(object.getClass()) + " where "
				+ KEY + "=?", new Object[] { get(key, object) }, null, null, null);
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> T findObjectByCondition(T object) {
		// Reads every match and keeps the first.
		List<T> list = findObjects(object, null, null);
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> Sheet<T> findPagedObjects(T object, String exwheresql, PagedFliper fliper) {
		return findPagedObjects(object, exwheresql, null, fliper, null, null);
	}

	public <T> Sheet<T> findPagedObjects(T object, String exwheresql, String orderbysql, PagedFliper fliper) {
		return findPagedObjects(object, exwheresql, orderbysql, fliper, null, null);
	}

	public <T> Sheet<T> findPagedObjectsIncludeFields(T object, String exwheresql, String orderbysql,
			PagedFliper fliper, String[] includeFields) {
		return findPagedObjects(object, exwheresql, orderbysql, fliper, null, includeFields);
	}

	public <T> Sheet<T> findPagedObjectsIncludeFields(T object, PagedFliper fliper, String[] includeFields) {
		return findPagedObjects(object, null, null, fliper, null, includeFields);
	}

	public <T> Sheet<T> findPagedObjectsExcludeFields(T object, String exwheresql, String orderbysql,
			PagedFliper fliper, String[] excludeFields) {
		return findPagedObjects(object, exwheresql, orderbysql, fliper, excludeFields, null);
	}

	public <T> Sheet<T> findPagedObjectsExcludeFields(T object, PagedFliper fliper, String[] excludeFields) {
		return findPagedObjects(object, null, null, fliper, excludeFields, null);
	}

	/**
	 * 按对象条件分页查询；排序取 fliper 的排序列，没有时取 orderbysql；fliper 为 null 时不分页
	 */
	@SuppressWarnings("unchecked")
	public <T> Sheet<T> findPagedObjects(T object, String exwheresql, String orderbysql, PagedFliper fliper,
			String[] excludeFields, String[] includeFields) {
		Class<T> clazz = (Class<T>) object.getClass();
		List<Object> params = new ArrayList<Object>();
		// The where clause is built here and again inside countObjects, each call filling its own
		// parameter list. rowcount is the total of all matching rows, not the size of the page.
		String where = where(object, exwheresql, params);
		String table = tableOf(clazz);
		int rowcount = countObjects(object, exwheresql);
		List<Field> fields = selectFields(clazz, excludeFields, includeFields);
		String sql = "select " + columns(fields) + " from " + table + where;
		// The fliper's sort column overrides orderbysql. With a null fliper no limit is added and
		// all matches are returned.
		if (fliper != null && fliper.isNotEmptySortColumn()) {
			sql += " order by " + fliper.getSortColumn();
		} else if (isNotEmpty(orderbysql)) {
			sql += " order by " + orderbysql;
		}
		if (fliper != null) {
			sql += fliper.limitsql(rowcount);
		}
		// map receives the same include/exclude lists, so fields left out of the select keep their
		// default values in the returned objects.
		return new Sheet<T>(rowcount, map(clazz, sql, params.toArray(), null, excludeFields, includeFields));
	}

	public <T> T queryOne(Class<T> clazz, String sql, String... exargs) {
		return queryOne(clazz, sql, null, exargs);
	}

	public <T> T queryOne(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String... exargs) {
		List<T> list = query(clazz, sql, interceptor, null, null, exargs);
		// Runs the full query and keeps the first row.
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> List<T> query(Class<T> clazz, String sql, String... exargs) {
		return query(clazz, sql, null, null, null, exargs);
	}

	public <T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String... exargs) {
		return query(clazz, sql, interceptor, null, null, exargs);
	}

	public <T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> interceptor, String[] excludeFields,
			String[] includeFields, String... exargs) {
		// No parameters are bound on this path, so sql must contain its values literally.
		return map(clazz, sql, null, interceptor, excludeFields, includeFields, exargs);
	}

	/**
	 * 执行查询，把每行按列名装配到 clazz 的列字段（及 exargs 指明的扩展字段）上；同名列取第一个
	 */
	private <T> List<T> map(final Class<T> clazz, String sql, Object[] params, final AssemInterceptor<T> interceptor,
			String[] excludeFields, String[] includeFields, String... exargs) {
		final Map<String, Field> byName = new HashMap<String, Field>();
		for (Field f : selectFields(clazz, excludeFields, includeFields)) {
			// Keys are lowercased so that column labels match regardless of case.
			byName.put(f.getName().toLowerCase(), f);
		}
		if (exargs != null) {
			for (String name : exargs) {
				Field f = findField(clazz, name);
				if (f != null) {
					// exargs fields are added even if the exclude or include lists dropped them.
					byName.put(name.toLowerCase(), f);
				}
			}
		}
		RowMapper<T> mapper = new RowMapper<T>() {
			public T mapRow(ResultSet rs, int rowNum) throws SQLException {
				T data;
				try {
					// Needs a no-argument constructor, which may be private; without one, every
					// row fails with IllegalStateException.
					java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
					c.setAccessible(true);
					data = c.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException("不能创建" + clazz.getName(), e);
				}
				ResultSetMetaData meta = rs.getMetaData();
				TreeSet<String> done = new TreeSet<String>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// Labels are the aliases when given, so "select name as funcname" fills a
					// field named funcname if funcname is listed in exargs.
					String label = meta.getColumnLabel(i).toLowerCase();
					Field f = byName.get(label);
					// A label already seen in the same row is skipped, so the first column wins
					// when a join returns two columns with the same name.
					if (f == null || !done.add(label)) {
						continue;
					}
					// String fields are read with getString, so numeric or date columns arrive as
					// text.
					Object value = f.getType() == String.class ? rs.getString(i) : rs.getObject(i);
					// A SQL NULL cannot go into a primitive, so the field keeps its default, e.g.
					// 0.
					if (value == null && f.getType().isPrimitive()) {
						continue;
					}
					try {
						f.set(data, convert(value, f.getType()));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
				if (interceptor != null) {
					// The interceptor runs after the columns are set and can read further values
					// from the same row.
					interceptor.assem(data, rs);
				}
				return data;
			}
		};
		// Without params the SQL runs as a plain statement.
		return params == null ? getJdbcTemplate().query(sql, mapper) : getJdbcTemplate().query(sql, params, mapper);
	}

	/* ---------- 编号 ---------- */

	public String getMaxNewSn(String tableName, String fieldName, int fieldLength) {
		return getNewSn(tableName, fieldName, fieldLength, null, null, true);
	}

	public String getSmoothNewSn(String tableName, String fieldName, int fieldLength, int noMaxStep) {
		return getNewSn(tableName, fieldName, fieldLength, null, null, false, noMaxStep);
	}

	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail,
			boolean maxFirst) {
		return getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst, Integer.MAX_VALUE);
	}

	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail,
			boolean maxFirst, int noMaxStep) {
		// Worked example: prefix "A", no tail and fieldLength 4 give 3 digits and a limit of 1000.
		// With A001, A002 and A005 stored, the numbers are {1, 2, 5}. maxFirst returns 6, shown as
		// A006 after padding, while gap filling returns 3, shown as A003.
		String prefix = snprefix == null ? "" : snprefix;
		String tail = sntail == null ? "" : sntail;
		int digits = fieldLength - prefix.length() - tail.length();
		if (digits <= 0) {
			throw new XLRuntimeException("编号长度" + fieldLength + "容不下前缀和后缀");
		}
		// Candidates must start with the prefix, end with the tail and be exactly fieldLength
		// characters long.
		List<String> used = getJdbcTemplate().queryForList(
				"select " + fieldName + " from " + tableName + " where " + fieldName + " like ? and length(" + fieldName
						+ ")=?", String.class, prefix + "%" + tail, fieldLength);
		TreeSet<Long> numbers = new TreeSet<Long>();
		for (String s : used) {
			String middle = s.substring(prefix.length(), s.length() - tail.length());
			// Codes whose middle part is not all digits, e.g. A0B1, are ignored.
			if (middle.matches("\\d+")) {
				numbers.add(Long.parseLong(middle));
			}
		}
		long limit = 1;
		// limit becomes 10 to the power of digits, capped before it would overflow a long; e.g.
		// 1000 for 3 digits.
		for (int i = 0; i < digits && limit < Long.MAX_VALUE / 10; i++) {
			limit *= 10;
		}
		long next = numbers.isEmpty() ? 1 : numbers.last() + 1;
		// Gap filling is tried when it is asked for, or when max plus one no longer fits.
		if (!maxFirst || next >= limit) {
			long gap = 1;
			for (Long n : numbers) {
				// numbers is sorted, so the first number above gap proves that gap is free; e.g.
				// {1, 2, 5} stops with gap 3.
				if (n > gap) {
					break;
				}
				if (n == gap) {
					gap++;
				}
			}
			// A gap is taken only below the maximum and, unless the range is used up, only up to
			// noMaxStep; with noMaxStep 2, the example keeps 6.
			if (gap < next && (gap <= noMaxStep || next >= limit)) {
				next = gap;
			}
		}
		// E.g. with 3 digits and 1 to 999 all in use, gap ends at 1000, next stays 1000, and the
		// error is thrown.
		if (next >= limit) {
			throw new XLRuntimeException(tableName + "." + fieldName + "的编号已用完");
		}
		return prefix + StringTools.toLenString(next, digits) + tail;
	}

	/**
	 * Same as getMaxNewSn, with no prefix or tail.
	 */
	public String createNextId(String table, String idname, int len) {
		return getMaxNewSn(table, idname, len);
	}
}
