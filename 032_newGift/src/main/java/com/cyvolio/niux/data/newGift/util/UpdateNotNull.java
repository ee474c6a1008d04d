/*
 * Builds a partial update statement and its parameters once, in the constructor, by reflecting
 * over the object's own declared fields. Callers then read the finished pair through getPreSql and
 * getParamsList.
 */
package com.cyvolio.niux.data.newGift.util;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.util.DaoUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 生成 update table set c1=?,c2=? where pk=?，只写不为null的字段（主键、查询条件字段除外）
 */
public class UpdateNotNull {

	private String preSql;

	/**
	 * Holds the set values in field order, with the key value appended last for the where
	 * placeholder.
	 */
	private List<Object> paramsList = new ArrayList<Object>();

	public UpdateNotNull(Object obj) {
		Class<?> clazz = obj.getClass();
		Field pkField = DaoUtil.getPkField(clazz);
		StringBuilder set = new StringBuilder();
		for (Field field : clazz.getDeclaredFields()) {
			// Public, static and excluded fields, and the key field, never become set columns.
			if (Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.getAnnotation(Exclude.class) != null
					|| field.equals(pkField)) {
				continue;
			}
			Column column = field.getAnnotation(Column.class);
			// Fields marked as where columns are skipped as well.
			if (column != null && column.isWhereColumn()) {
				continue;
			}
			Object value = DaoUtil.getFiledValue(obj, field);
			// Null values are skipped. Example: an object with key 7 and only leftNm 2 set yields
			// one set column and the params [2, 7].
			if (value == null) {
				continue;
			}
			set.append(set.length() == 0 ? "" : ",").append(DaoUtil.getColumnName(field)).append("=?");
			paramsList.add(value);
		}
		preSql = new StringBuilder("update ").append(DaoUtil.getTableName(clazz)).append(" set ").append(set)
				.append(" where ").append(DaoUtil.getPkColumnName(clazz)).append("=?").toString();
		paramsList.add(DaoUtil.getFiledValue(obj, pkField));
	}

	public String getPreSql() {
		return preSql;
	}

	public List<Object> getParamsList() {
		return paramsList;
	}
}
