/*
 * Builds a parameterized update-by-primary-key statement for an entity at construction, reading
 * table and key names through DaoUtil. The set clause is built first and its values are added to
 * paramsList. The key value is appended last, to match the single placeholder in the where clause.
 */
package com.syriza.common.dao.presql;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.util.DaoUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Update
{

	private String preSql = "";

	private List<Object> paramsList = new ArrayList<Object>();


	public Update(Object obj)
	{
		String tableName = DaoUtil.getTableName(obj.getClass());
		// Throws when the class has no Table annotation, so getPkField below does not return null.
		String pkColumnName = DaoUtil.getPkColumnName(obj.getClass());
		// Must run before the key value is added, because set values precede the where
		// placeholder. For fields id (key) and name this gives update T set name=? where id=? with
		// params [name, id].
		String updateSetContext = this.updateSetContext(obj);
		Field pkField = DaoUtil.getPkField(obj.getClass());
		Object pkValue = DaoUtil.getFiledValue(obj, pkField);
		StringBuilder sb = new StringBuilder();
		sb.append("update ").append(tableName).append(" set ").append(updateSetContext).append(" where ").append(pkColumnName).append("=?");
		this.preSql = sb.toString();
		paramsList.add(pkValue);
	}


	private String updateSetContext(Object obj)
	{
		StringBuilder sb = new StringBuilder();
		Class<?> clazz = obj.getClass();
		Field[] fields = clazz.getDeclaredFields();
		Field pkField = DaoUtil.getPkField(clazz);
		Column column;
		for (Field field : fields)
		{
			// As in Insert, the primary key field is excluded here; it only appears in the where
			// clause.
			if (Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Exclude.class) != null || field.equals(pkField))
			{
				continue;
			}
			column = field.getAnnotation(Column.class);
			if (column != null && column.isWhereColumn())
			{
				continue;
			}
			String columnName = DaoUtil.getColumnName(field);
			Object value = DaoUtil.getFiledValue(obj, field);
			sb.append(columnName).append("=?,");
			paramsList.add(value);
		}

		String tmpStr = sb.toString();
		if (tmpStr.endsWith(","))
		{
			tmpStr = tmpStr.substring(0, tmpStr.length() - 1);
		}

		return tmpStr;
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
