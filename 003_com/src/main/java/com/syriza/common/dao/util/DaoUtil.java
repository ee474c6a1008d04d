/*
 * Provides the reflection helpers shared by the statement builders and the DAO. They resolve
 * table, key and column names from the Table and Column annotations, falling back to class or
 * field names. They read and write fields through JavaBeans property descriptors, map result-set
 * rows into new entity instances, and build where clauses with their bound values. Checked
 * reflection and SQL exceptions are wrapped in RuntimeException. Entities need a no-argument
 * constructor usable by Class.newInstance, plus getters and setters named after their fields.
 */
package com.syriza.common.dao.util;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class DaoUtil
{

	/**
	 * 获取表名
	 * 
	 * @param clazz
	 * @return
	 */
	public static <T> String getTableName(Class<T> clazz)
	{
		// An empty tableName in Table falls back to the simple class name, the same as having no
		// annotation.
		Table table = clazz.getAnnotation(Table.class);
		if (table == null)
		{
			return clazz.getSimpleName();
		}
		String tableName = table.tableName();
		if (tableName == null || "".equals(tableName))
		{
			return clazz.getSimpleName();
		}
		return tableName;
	}


	public static <T> Field getDeclaredField(Class<?> clazz, String fieldName)
	{
		try
		{
			// Only fields declared on the class itself are found, not inherited ones.
			return clazz.getDeclaredField(fieldName);
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
		catch (SecurityException e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * 获取主键Field
	 * 
	 * @param clazz
	 * @return
	 */
	public static <T> Field getPkField(Class<T> clazz)
	{
		Table table = clazz.getAnnotation(Table.class);
		if (table == null)
		{
			// Null here; getPkColumnName turns this case into an exception.
			return null;
		}
		return getDeclaredField(clazz, table.pkFieldName());
	}


	/**
	 * 获取主键列属性
	 * 
	 * @param clazz
	 * @return
	 */
	public static String getPkColumnName(Class<?> clazz)
	{
		Field pkField = getPkField(clazz);
		if (pkField == null)
		{
			throw new RuntimeException(new StringBuilder(clazz.getName()).append(" is not have pk column").toString());
		}
		String columnName = getColumnName(pkField);
		if (columnName == null || "".equals(columnName))
		{
			return pkField.getName();
		}
		return columnName;
	}


	public static String getColumnName(Field field)
	{
		String columnName = "";
		Column column = field.getAnnotation(Column.class);
		if (column != null)
		{
			columnName = column.columnName();
		}
		if (columnName == null || "".equals(columnName))
		{
			return field.getName();
		}
		return columnName;
	}


	/**
	 * 获取属性值
	 * 
	 * @param obj
	 * @param field
	 * @return
	 */
	public static <T> Object getFiledValue(T obj, Field field)
	{
		try
		{
			// The field name must have a matching JavaBeans getter (isX for boolean), or the
			// introspection error is rethrown as RuntimeException.
			PropertyDescriptor pd = new PropertyDescriptor(field.getName(), obj.getClass());
			Method method = pd.getReadMethod();
			return method.invoke(obj);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * 给属性赋值
	 * 
	 * @param obj
	 * @param field
	 * @param value
	 */
	public static <T> void setFiledValue(T obj, Field field, Object value)
	{
		try
		{
			PropertyDescriptor pd = new PropertyDescriptor(field.getName(), obj.getClass());
			Method method = pd.getWriteMethod();
			method.invoke(obj, value);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * 获取查询结果，封装到对象
	 * 
	 * @param rs
	 * @param clazz
	 * @param rsList
	 */
	public static <T> void getRSObject(ResultSet rs, Class<T> clazz, List<T> rsList)
	{
		try
		{
			T object;
			Column column;
			Object value;
			Field[] fields;
			// A do-while loop because the cursor is already on a row when this is called; the loop
			// then consumes every remaining row into rsList.
			do
			{
				object = clazz.newInstance();
				fields = clazz.getDeclaredFields();
				for (Field field : fields)
				{
					if (Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Exclude.class) != null)
					{
						continue;
					}
					column = field.getAnnotation(Column.class);
					if (column != null && column.isWhereColumn())
					{
						continue;
					}
					String columnName = DaoUtil.getColumnName(field);
					// Each mapped field's column must exist in the result set by name, otherwise
					// the SQLException is wrapped and the whole mapping fails.
					value = getColumnValue(rs, field.getType(), columnName);
					DaoUtil.setFiledValue(object, field, value);
				}
				rsList.add(object);
			}
			while (rs.next());
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * 获取数据库列的数据
	 * 
	 * @param rs
	 * @param fieldType
	 * @param columnName
	 * @return
	 * @throws SQLException
	 */
	public static Object getColumnValue(ResultSet rs, Class<?> fieldType, String columnName) throws SQLException
	{

		if (String.class == fieldType)
		{
			return rs.getString(columnName);
		}
		else if (Long.class == fieldType || long.class == fieldType)
		{
			// Primitive getters return 0 or false for SQL NULL, so wrapper-typed fields such as
			// Long also receive 0 rather than null.
			return rs.getLong(columnName);
		}
		else if (Integer.class == fieldType || int.class == fieldType)
		{
			return rs.getInt(columnName);
		}
		else if (Double.class == fieldType || double.class == fieldType)
		{
			return rs.getDouble(columnName);
		}
		else if (Float.class == fieldType || float.class == fieldType)
		{
			return rs.getFloat(columnName);
		}
		else if (Boolean.class == fieldType || boolean.class == fieldType)
		{
			return rs.getBoolean(columnName);
		}
		else if (Short.class == fieldType || short.class == fieldType)
		{
			return rs.getShort(columnName);
		}
		else if (Date.class == fieldType)
		{
			java.sql.Timestamp date1 = rs.getTimestamp(columnName);
			if (date1 == null)
			{
				return null;
			}
			// Converts to java.util.Date through getTimestamp, so the time of day is kept.
			return new Date(date1.getTime());
		}
		else if (java.sql.Date.class == fieldType)
		{
			// Types are checked by exact class, so a java.sql.Date field lands here and not in the
			// java.util.Date branch above.
			return rs.getDate(columnName);
		}
		else if (Byte.class == fieldType || byte.class == fieldType)
		{
			return rs.getByte(columnName);
		}
		else
		{
			// Other types, for example BigDecimal, go through getObject and must be assignable to
			// the field's setter parameter.
			return rs.getObject(columnName);
		}
	}


	/**
	 * 生成 where sql
	 * 
	 * @param query
	 * @param paramList
	 * @return
	 */
	public static String createWhere(Object query, List<Object> paramList)
	{
		Field[] fields = query.getClass().getDeclaredFields();
		StringBuilder where = new StringBuilder();

		for (Field field : fields)
		{
			if (Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Exclude.class) != null)
			{
				continue;
			}
			Object value = DaoUtil.getFiledValue(query, field);// 字段值
			Column column = field.getAnnotation(Column.class);// 注解对象
			// A field joins the where clause when its value is non-null and not empty as text, or
			// when Column.emptyQuery is set, in which case null or empty is bound as-is.
			// isWhereColumn is not checked here.
			if ((column != null && column.emptyQuery()) || (value != null && !"".equals(String.valueOf(value))))
			{
				Operator operator = Operator.EQ;
				if (column != null)
				{
					operator = column.operator();
				}
				String columnName = DaoUtil.getColumnName(field);
				where.append("and ").append(DaoUtil.operatorStatement(columnName, operator, value, paramList));
			}
		}
		String whereSql = where.toString();
		// Drops the first and. With name "a" and age null the result is " where  name =? " and
		// paramList gains [a].
		if (whereSql.startsWith("and"))
		{
			whereSql = whereSql.substring(3);
		}

		if (whereSql.length() > 0)
		{
			whereSql = new StringBuilder(" where ").append(whereSql).toString();
		}
		return whereSql;
	}


	/**
	 * 返回操作符语句
	 * 
	 * @param columnName
	 * @param operator
	 * @param value
	 * @param paramList
	 * @return
	 */
	public static String operatorStatement(String columnName, Operator operator, Object value, List<Object> paramList)
	{

		String operatorStatement = "";
		switch (operator)
		{
		case EQ:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" =? ").toString();
			break;
		case NE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" !=? ").toString();
			break;
		case GT:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" >? ").toString();
			break;
		case GE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" >=? ").toString();
			break;
		case LT:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" <? ").toString();
			break;
		case LE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" <=? ").toString();
			break;
		case LIKE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" like ? ").toString();
			break;
		case LLIKE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" like ? ").toString();
			break;
		case RLIKE:
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" like ? ").toString();
			break;
		default:// 默认是等于
			operatorStatement = new StringBuilder(String.valueOf(columnName)).append(" =? ").toString();
		}
		// Exactly one value is appended per call, matching the one placeholder. The LIKE variants
		// bind the value unchanged, so any % wildcards must already be in it.
		paramList.add(value);
		return operatorStatement;
	}
}
