/*
 * Builds a parameterized insert statement and its bound values from an entity object, once at
 * construction, by reflection over the class's declared fields. Each eligible field adds one
 * column name, one placeholder and one value read through its getter, all in the same loop. That
 * keeps the column list, the placeholders and paramsList in the same order. getPreSql and
 * getParamsList then expose the finished pair.
 */
package com.syriza.common.dao.presql;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.util.DaoUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Insert
{

	private String preSql = "";

	private List<Object> paramsList = new ArrayList<Object>();

	private Class<?> clazz;

	private Object obj;


	public Insert(Object insertObj)
	{
		clazz = insertObj.getClass();
		this.obj = insertObj;
		this.createInsertPreSql();
	}


	private void createInsertPreSql()
	{
		StringBuilder columnSb = new StringBuilder();
		StringBuilder valueSb = new StringBuilder();
		Field[] fields = this.clazz.getDeclaredFields();
		Table table = clazz.getAnnotation(Table.class);
		Column column;
		String columnName;
		Object value;
		for (Field field : fields)
		{
			// Skips public, static and Exclude fields. It also skips the primary key field named
			// by Table unless pkFieldAssign is true, meaning the caller supplies the key value.
			if (Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Exclude.class) != null
					|| (table.pkFieldName().equals(field.getName()) && table.pkFieldAssign() == false))
			{
				continue;
			}
			column = field.getAnnotation(Column.class);
			if (column != null && column.isWhereColumn())
			{
				continue;
			}
			columnName = DaoUtil.getColumnName(field);
			value = DaoUtil.getFiledValue(obj, field);
			columnSb.append(new StringBuilder(columnName).append(",").toString());
			valueSb.append("?,");
			paramsList.add(value);
		}
		String columnStr = columnSb.toString();
		String valueStr = valueSb.toString();
		// Trims the trailing comma. For fields id (key, not assigned), name and age this yields
		// insert into T(name,age) values(?,?) with params [name, age].
		if (columnStr.endsWith(","))
		{
			columnStr = columnStr.substring(0, columnStr.length() - 1);
		}
		if (valueStr.endsWith(","))
		{
			valueStr = valueStr.substring(0, valueStr.length() - 1);
		}
		String tableName = DaoUtil.getTableName(clazz);
		preSql = new StringBuilder("insert into ").append(tableName).append("(").append(columnStr).append(") values(").append(valueStr).append(")")
				.toString();
	}


	public String getPreSql()
	{
		return preSql;
	}


	public List<Object> getParamsList()
	{
		return paramsList;
	}

}
