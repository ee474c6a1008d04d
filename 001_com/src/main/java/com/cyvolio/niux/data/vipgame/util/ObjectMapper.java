/*
 * Turns one JDBC result row into a new instance of a configured class by reflection, for use as a
 * Spring RowMapper. mapRow first indexes the row's column labels with underscores removed and
 * lower-cased. It then walks the class's declared fields, plus the direct superclass's when
 * needFather is set, and fills each field whose lower-cased name matches an indexed label.
 * typeMapper reads each value according to the field's declared type. isNative switches the column
 * name used for reading from the field name to its snake_case form.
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
 * 支持常用基本属性的映射，不支持集合、对象类型数据嵌套映射
 *
 */
@SuppressWarnings("rawtypes")
public class ObjectMapper implements RowMapper {

	private Class clazz;
	private boolean isNative;// 是否为jdbctemplate本地sql返回的结果
	/**
	 * When true, fields declared on the immediate superclass are filled too; deeper ancestors are
	 * never visited.
	 */
	private boolean needFather;

	public ObjectMapper(Class clazz, boolean isNative, boolean needFather) {
		this.clazz = clazz;
		this.isNative = isNative;
		this.needFather = needFather;
	}
	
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

	@SuppressWarnings("unchecked")
	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		try {
			Map<String, String> map = new HashMap<String, String>();
			ResultSetMetaData md = rs.getMetaData();
			// Example: label USER_NAME becomes key username, so a field named userName matches
			// through its lower-cased name.
			for (int i = 0; i < md.getColumnCount(); i++) {
				String columnName = md.getColumnLabel(i + 1);
				if (columnName == null) {
					columnName = "";
				}
				if (columnName.contains("_")) {
					columnName = columnName.replace("_", "");
				}
				map.put(columnName.toLowerCase(), columnName);
			}
			// Requires a public no-argument constructor; without one this throws and the error is
			// passed to the caller as a SQLException.
			Object obj = clazz.newInstance();
			Field[] fieldsss = obj.getClass().getDeclaredFields();
			List<Field> fields = new ArrayList<Field>();
			fields.addAll(Arrays.asList(fieldsss));
			if (needFather) {
				Field[] fieldss = obj.getClass().getSuperclass().getDeclaredFields();
				fields.addAll(Arrays.asList(fieldss));	
			}
			for (int i = 0; i < fields.size(); i++) {
				Field field = fields.get(i);
				// Skipped so a serialization constant is never looked up as a column.
				if(field.getName().equals("serialVersionUID")){
					continue;
				}
				String key = map.get(field.getName().toLowerCase());
				if (key == null) {
					continue;
				}
				// Access is opened only for this write and closed again afterwards.
				field.setAccessible(true);
				String fieldName = null;
				// With isNative the value is read by snake_case name (field gameId reads column
				// game_id); otherwise it is read by the field name itself.
				if (isNative) {
					fieldName = getNativeName(field.getName());
				} else {
					fieldName = field.getName();
				}
				typeMapper(field, obj, rs, fieldName);
				field.setAccessible(false);
			}
			return obj;
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			throw new SQLException(e);
		}
	}

	/**
	 * Puts an underscore before each upper-case letter and lower-cases that letter: gameId gives
	 * game_id, and URLx gives _u_r_lx.
	 */
	private String getNativeName(String fieldName) {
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

	/**
	 * A field whose type matches none of the branches keeps its default value.
	 */
	private void typeMapper(Field field, Object obj, ResultSet rs, String fieldName) throws Exception {
		String type = field.getType().getName();
		if (type.equals("java.lang.String")) {
			field.set(obj, rs.getString(fieldName));
		} else if (type.equals("int")) {
			field.set(obj, rs.getInt(fieldName));
		} else if (type.equals("java.lang.Integer")) {
			String value = rs.getString(fieldName);
			if (value == null || "".equals(rs.getString(fieldName))) {
				field.set(obj, null);
			} else {
				field.set(obj, rs.getInt(fieldName));
			}
		} else if (type.equals("long")) {
			field.set(obj, rs.getLong(fieldName));
		} else if (type.equals("java.lang.Long")) {
			String value = rs.getString(fieldName);
			if (value == null || "".equals(rs.getString(fieldName))) {
				field.set(obj, null);
			} else {
				field.set(obj, rs.getLong(fieldName));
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
