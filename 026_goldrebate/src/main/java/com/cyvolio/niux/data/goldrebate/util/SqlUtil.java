/*
 * Builds pieces of parameterised SQL from entity classes by reflection. The insert and update
 * builders walk the declared fields and skip public, static and @Exclude ones. They map the rest
 * to column names through DaoUtil and append each value to the caller's list in the same order as
 * its ? placeholder, so that list must be passed straight on to execution. The order and limit
 * builders read a Page and return empty strings when it requests nothing.
 */
package com.cyvolio.niux.data.goldrebate.util;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Order;
import com.syriza.common.dao.vo.Page;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public class SqlUtil {

	public static String createLimit(Page page) {
		if (page == null || !page.isPage()) {
			return "";
		}
		// Pages are 1-based: page 3 of size 20 gives offset 40 and the clause " limit 40,20".
		int beginIndex = (page.getPageNo() - 1) * page.getPageSize();
		return " limit " + beginIndex + "," + page.getPageSize();
	}
	
	/***
	 * 根据Page组装order by词句,无效则返回空串
	 * @param clazz 实体类
	 * @param page 分页对象
	 * @return
	 */
	public static String createOrder(Class clazz, Page page) {
		if (page == null || !page.isOrder()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		List<Order> orderList = page.getOrderList();
		Field field;
		for (Order order : orderList) {
			// Order names are entity field names, which are mapped to column names here.
			field = DaoUtil.getDeclaredField(clazz, order.getOrderName());
			String columnName = DaoUtil.getColumnName(field);
			sb.append(",").append(columnName);
			if (order.getType() == OrderType.DESC) {
				sb.append(" desc");
			} else {
				sb.append(" asc");
			}
		}
		String tmp = sb.toString();
		// Each entry is written with a leading comma, so the first comma is dropped. Fields mapped
		// to columns a (desc) and b (asc) give " order by a desc,b asc", and an empty list gives
		// "".
		if (tmp.startsWith(",")) {
			tmp = tmp.substring(1);
		}
		if (tmp.length() > 0) {
			tmp = " order by " + tmp;
		}
		return tmp;
	}

	/***
	 * 生成插入的sql语句的预编译形式,并向List填充参数,最后返回生成的预编译Sql串
	 * @param tableName 表名
	 * @param obj 要插入的对象
	 * @param paramsList 语句中的参数值列表
	 * @return
	 */
	public static String createInsertPreSql(String tableName, Object obj, List<Object> paramsList) {
		Class clazz = obj.getClass();
		StringBuilder preNameSb = new StringBuilder();
		StringBuilder preValueSb = new StringBuilder();
		Field[] fields = clazz.getDeclaredFields();
		// The class must carry @Table, because its primary-key settings are read for every field.
		Table table = (Table) clazz.getAnnotation(Table.class);
		String preSql = null;
		for (Field field : fields) {
			if (Modifier.isPublic(field.getModifiers())
					|| Modifier.isStatic(field.getModifiers())
					|| field.getAnnotation(Exclude.class) != null) {
				continue;
			}
			if (table.pkFieldName().equals(field.getName())) {
				if (!table.pkFieldAssign()) {// 主键不需赋值时则跳过
					continue;
				}
			}
			Column tmp = field.getAnnotation(Column.class);
			if (tmp != null) {
				// Where-only columns are left out of the insert; unlike the update builder, null
				// values are kept and bound as parameters.
				if (Boolean.TRUE == tmp.isWhereColumn()) {
					continue;
				}
			}
			String fieldName = DaoUtil.getColumnName(field);
			Object fieldValue = DaoUtil.getFiledValue(obj, field);
			preNameSb.append(fieldName + ",");
			preValueSb.append("?,");
			paramsList.add(fieldValue);
		}
		String first = preNameSb.toString();
		String second = preValueSb.toString();
		if (first.endsWith(",")) {
			first = first.substring(0, first.length() - 1);
		}
		if (second.endsWith(",")) {
			second = second.substring(0, second.length() - 1);
		}
		preSql = "insert into " + tableName + "(" + first + ") values(" + second
		+ ")";
		return preSql;
	}

	/**
	 * 生成update语句的set部分,只包含非空字段
	 * @attention 将忽略updateObj的where列
	 * @param updateObj 更新的对象
	 * @param paramsList 参数列表
	 * @return
	 */
	public static String updateSetContext(Object updateObj, List<Object> paramsList) {
		StringBuilder sb = new StringBuilder();
		Class updateClass = updateObj.getClass();
		Field[] fields = updateClass.getDeclaredFields();
		for (Field field : fields) {
			if (Modifier.isPublic(field.getModifiers())
					|| Modifier.isStatic(field.getModifiers())
					|| field.getAnnotation(Exclude.class) != null) {
				continue;
			}
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				if (column.isWhereColumn()) {
					continue;
				}
			}
			String fieldName = DaoUtil.getColumnName(field);
			Object fieldValue = DaoUtil.getFiledValue(updateObj, field);
			// Null fields are skipped, so only set fields are updated; a class with two set fields
			// a and b yields "a=?,b=?" and two parameters.
			if(fieldValue!=null) {
				sb.append(fieldName).append("=?,");
				paramsList.add(fieldValue);
			}
		}
		String tmp = sb.toString();
		if (tmp.endsWith(",")) {
			tmp = tmp.substring(0, tmp.length() - 1);
		}
		return tmp;
	}
}
