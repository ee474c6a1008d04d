/*
 * Maps value objects to tables by reflection and runs plain JDBC through Spring's JdbcTemplate, so
 * subclasses only add their own queries. Each public method first resolves the key field with
 * idField and the columns with columnFields. It then builds SQL from field names in field order
 * and binds values as positional parameters. The only state is the idFields map, set through
 * setIdFields and read on every call.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.Extendable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.util.NumberUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 各 DAO 的公共实现（JdbcTemplate）。表名为 VO 类名的小写，列为 VO 中除静态和 @Extendable 以外的属性；
 * 主键属性由 idFields（VO 类名 -> 属性名）配置，未配置的用 seqid。查询结果按列名（不分大小写）填入同名属性。
 */
public class BaseDaoImpl extends JdbcDaoSupport implements BaseDao {

	/**
	 * Keyed by simple class name, not the qualified name, so any class with the same simple name
	 * resolves to the same entry; setIdFields replaces the whole map.
	 */
	private Map<String, String> idFields = new HashMap<String, String>();

	public void setIdFields(Map<String, String> idFields) {
		this.idFields = idFields;
	}

	public <T> T findObjectById(Class<T> clazz, Object id) {
		// A null id returns null without touching the database.
		if (id == null) {
			return null;
		}
		// Example: for class Game with no idFields entry this runs select * from game where
		// seqid=? and returns the first row, or null when none match.
		List<T> list = query(clazz, "select * from " + tableName(clazz) + " where " + idField(clazz).getName() + "=?", id);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 主键为空时由数据库生成，生成的主键写回对象
	 */
	@SuppressWarnings("unchecked")
	public void insertObject(Object object) {
		// idField throws IllegalStateException before any SQL is built when the class has no such
		// key field.
		Field idField = idField(object.getClass());
		final Object id = value(idField, object);
		final List<Object> values = new ArrayList<Object>();
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field field : columnFields(object.getClass())) {
			// A null key is left out of the column list so the database generates it, while a set
			// key is inserted like any other column. Example: fields seqid and name with seqid
			// null give insert into x(name) values(?).
			if (field.equals(idField) && id == null) {
				continue;
			}
			columns.append(columns.length() == 0 ? "" : ",").append(field.getName());
			marks.append(marks.length() == 0 ? "?" : ",?");
			values.add(value(field, object));
		}
		final String sql = "insert into " + tableName(object.getClass()) + "(" + columns + ") values(" + marks + ")";
		// RETURN_GENERATED_KEYS on the prepared statement is what makes the driver hand the new
		// key back into this holder.
		KeyHolder keyHolder = new GeneratedKeyHolder();
		getJdbcTemplate().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				for (int i = 0; i < values.size(); i++) {
					ps.setObject(i + 1, values.get(i));
				}
				return ps;
			}
		}, keyHolder);
		// The key is written back only when it was generated, converted to the key field's own
		// numeric type, for example a database number into a Long field. getKey expects exactly
		// one numeric generated key.
		if (id == null) {
			ReflectionUtils.setField(idField, object,
					NumberUtils.convertNumberToTargetClass(keyHolder.getKey(), (Class<Number>) idField.getType()));
		}
	}

	/**
	 * Writes every column, nulls included, so fields left unset on the object overwrite the stored
	 * values with null.
	 */
	public void updateObject(Object object) {
		Field idField = idField(object.getClass());
		List<Object> values = new ArrayList<Object>();
		StringBuilder sets = new StringBuilder();
		for (Field field : columnFields(object.getClass())) {
			if (!field.equals(idField)) {
				sets.append(sets.length() == 0 ? "" : ",").append(field.getName()).append("=?");
				values.add(value(field, object));
			}
		}
		// The key value goes last to match the trailing where placeholder. Example: fields seqid,
		// name and status give update x set name=?,status=? where seqid=? with values name,
		// status, seqid.
		values.add(value(idField, object));
		getJdbcTemplate().update("update " + tableName(object.getClass()) + " set " + sets + " where " + idField.getName() + "=?",
				values.toArray());
	}

	/**
	 * For subclasses: runs a query expected to return a single integer.
	 */
	protected int getSingleInt(String sql) {
		return getJdbcTemplate().queryForInt(sql);
	}

	/**
	 * BeanPropertyRowMapper matches result columns to the class's properties by name and fills
	 * them through setters.
	 */
	protected <T> List<T> query(Class<T> clazz, String sql, Object... params) {
		return getJdbcTemplate().query(sql, params, new BeanPropertyRowMapper<T>(clazz));
	}

	/**
	 * Example: class AdvSeat maps to table advseat.
	 */
	private static String tableName(Class<?> clazz) {
		return clazz.getSimpleName().toLowerCase();
	}

	/**
	 * Falls back to a field literally named seqid. findField also searches superclasses, and the
	 * field is made accessible so a private key can be read and set.
	 */
	private Field idField(Class<?> clazz) {
		String name = idFields.get(clazz.getSimpleName());
		Field field = ReflectionUtils.findField(clazz, name == null ? "seqid" : name);
		if (field == null) {
			throw new IllegalStateException(clazz.getName() + " 没有主键属性");
		}
		ReflectionUtils.makeAccessible(field);
		return field;
	}

	/**
	 * Uses getDeclaredFields only, so fields inherited from a superclass are never columns, even
	 * though idField can find a key there. Columns and values are collected in the same pass, so
	 * their order always matches within one call.
	 */
	private static List<Field> columnFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : clazz.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && field.getAnnotation(Extendable.class) == null) {
				ReflectionUtils.makeAccessible(field);
				fields.add(field);
			}
		}
		return fields;
	}

	private static Object value(Field field, Object object) {
		return ReflectionUtils.getField(field, object);
	}
}
