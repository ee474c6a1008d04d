/*
 * Turns a JDBC row into a new instance of a given class as a Spring RowMapper, matching columns to
 * fields by name through reflection. mapRow first collects the row's column labels with
 * underscores removed and lowercased. It then walks the class's own declared fields, plus its
 * direct superclass's when needFather is set. Each field whose lowercased name matches a label
 * goes to typeMapper, which reads the column with the ResultSet getter for the field's Java type.
 * With isNative set, the column is read by the snake_case form of the field name.
 */
package com.cyvolio.niux.data.vipgame.util;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * 映射PO
 */
public class ObjectMapper<T> implements RowMapper<T> {

	/**
	 * mapRow calls newInstance on this class, so it needs an accessible no-argument constructor.
	 */
	private Class clazz;

	/**
	 * When true, columns are read by the snake_case field name; for example, userName is read as
	 * user_name.
	 */
	private boolean isNative;

	/**
	 * When true, the direct superclass's declared fields are also filled. Deeper ancestors are
	 * never filled.
	 */
	private boolean needFather;

	public ObjectMapper(Class clazz, boolean isNative, boolean needFather) {
		this.clazz = clazz;
		this.isNative = isNative;
		this.needFather = needFather;
	}

	/**
	 * 默认不转换为本地数据库字段名
	 * @param clazz
	 * @param needFather
	 */
	public ObjectMapper(Class clazz, boolean needFather) {
		this.clazz = clazz;
		this.isNative = false;
		this.needFather = needFather;
	}

	public ObjectMapper(Class clazz) {
		this.clazz = clazz;
		this.isNative = false;
		this.needFather = false;
	}

	/**
	 * Maps each column label, with underscores removed and lowercased, to a field by its
	 * lowercased name, e.g. column "user_name" fills field userName. Any error reaches the caller
	 * as a SQLException.
	 */
	public T mapRow(ResultSet rs, int rowNum) throws SQLException {
		try {
			Map<String, String> map = new HashMap<String, String>();
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 0; i < md.getColumnCount(); i++) {
				String columnName = md.getColumnLabel(i + 1);
				if (columnName == null) {
					columnName = "";
				}
				if (columnName.contains("_")) {
					columnName = columnName.replace("_", "");
				}
				// Only the keys are used. mapRow tests whether a key is present, then reads the
				// column by the field name rather than by this stored label.
				map.put(columnName.toLowerCase(), columnName);
			}
			Object obj;

			obj = clazz.newInstance();
			Field[] fieldsss = obj.getClass().getDeclaredFields();
			List<Field> fields = new ArrayList<Field>();

			fields.addAll(Arrays.asList(fieldsss));

			if (needFather) {
				Field[] fieldss = obj.getClass().getSuperclass()
						.getDeclaredFields();
				fields.addAll(Arrays.asList(fieldss));
			}

			for (int i = 0; i < fields.size(); i++) {
				Field field = fields.get(i);
				// Fields with no matching column keep their default value.
				if (!field.getName().equals("serialVersionUID") && (map.get(field.getName().toLowerCase() )) != null) {
					field.setAccessible(true);
					String fieldName = null;
					if (isNative) {
						fieldName = getNativeName(field.getName());
					} else {
						fieldName = field.getName();
					}
					typeMapper(field, obj, rs, fieldName);
					// The access flag is reset after each write. An exception from typeMapper
					// skips this reset and reaches the caller as a SQLException.
					field.setAccessible(false);
				}
			}
			return (T) obj;
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException(e);
		}
	}

	/** 对于本地数据库的字段名处理 */
	private String getNativeName(String fieldName) {
		// Each uppercase letter becomes '_' followed by its lowercase form, so userName gives
		// user_name and Id gives _id.
		char[] names = fieldName.toCharArray();
		int index = 0;
		String result = "";
		for (char name : names) {

			if (Character.isUpperCase(name)) {
				result += '_';
				result += Character.toLowerCase(name);
			} else {
				result += name;
			}
			index++;
		}
		return result;
	}

	/** 数据类型处理 */
	private void typeMapper(Field field, Object obj, ResultSet rs,
			String fieldName) throws Exception {
		// Choice is made by the field's declared type name. A field of any other type is left
		// unset, without error.
		String type = (field.getType()).getName();
		if (type.equals("java.lang.String")) {
			field.set(obj, rs.getString(fieldName));
		} else if (type.equals("int")) {
			field.set(obj, rs.getInt(fieldName));

		} else if (type.equals("java.lang.Integer")) {
			// Integer and Long wrappers get null for SQL NULL or an empty string, while int and
			// long take the getter's zero. Boolean, Double and Float wrappers share the primitive
			// getters, so a NULL column gives false or 0 rather than null.
			if (rs.getString(fieldName) != null
					&& !"".equals(rs.getString(fieldName))) {
				field.set(obj, rs.getInt(fieldName));
			} else {
				field.set(obj, null);
			}
		} else if (type.equals("long")) {
			field.set(obj, rs.getLong(fieldName));

		} else if (type.equals("java.lang.Long")) {
			if (rs.getString(fieldName) != null
					&& !"".equals(rs.getString(fieldName))) {
				field.set(obj, rs.getLong(fieldName));
			} else {
				field.set(obj, null);
			}
		} else if (type.equals("boolean") || type.equals("java.lang.Boolean")) {
			field.set(obj, rs.getBoolean(fieldName));
		} else if (type.equals("java.util.Date")) {
			field.set(obj, rs.getTimestamp(fieldName));
		} else if (type.equals("double") || type.equals("java.lang.Double")) {
			field.set(obj, rs.getDouble(fieldName));
		} else if (type.equals("float") || type.equals("java.lang.Float")) {
			field.set(obj, rs.getFloat(fieldName));
		} else if (type.equals("java.sql.Timestamp")) {
			field.set(obj, rs.getTimestamp(fieldName));
		}
	}

}
