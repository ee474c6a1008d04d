/*
 * Builds the where, limit and order-by fragments of a query from a query object and a Page,
 * prefixing each column with the given table alias. createWhere hands paramList to
 * DaoUtil.operatorStatement with each condition. Each method returns an empty string when there is
 * nothing to add, so callers can join the results directly.
 */
package com.cyvolio.niux.data.vipgame.util;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.enums.Operator;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Order;
import com.syriza.common.dao.vo.Page;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * sql拼装
 */
public class SQLUtil {

	private static final String character = ".";

	/**
	 * 拼装where语句
	 * 
	 * @param alias
	 * @param obj
	 * @param paramList
	 * @return
	 */
	public static String createWhere(String alias, Object obj,
			List<Object> paramList) {

		// Only fields declared on obj's own class are read; superclass fields are not included.
		Field[] fields = obj.getClass().getDeclaredFields();
		StringBuilder where = new StringBuilder();

		for (Field field : fields) {
			// 过滤不合条件的字段
			if (Modifier.isPublic(field.getModifiers())
					|| Modifier.isStatic(field.getModifiers())
					|| field.getAnnotation(Exclude.class) != null) {
				continue;
			}

			// 字段值为空则过滤
			Object value = DaoUtil.getFiledValue(obj, field);
			Column column = field.getAnnotation(Column.class);
			// && binds tighter than ||. A field is therefore used when its @Column sets
			// emptyQuery, or when its value is non-null and does not print as an empty string.
			if (column != null && column.emptyQuery() || value != null
					&& !"".equals(String.valueOf(value))) {
				Operator operator = Operator.EQ;
				if (column != null) {
					operator = column.operator();
				}

				// 拼别名和列名
				String aliasColumn = alias + character
						+ DaoUtil.getColumnName(field);
				where.append("and ").append(
						DaoUtil.operatorStatement(aliasColumn, operator, value,
								paramList));
			}
		}

		String whereSql = where.toString();
		// 拼装where子句
		if (whereSql.startsWith("and")) {
			// Each condition was prefixed with "and ", so cutting three characters turns "and C1
			// and C2" into " C1 and C2".
			whereSql = whereSql.substring(3);
		}
		if (whereSql.length() > 0) {
			whereSql = " where " + whereSql;
		}

		return whereSql;
	}

	/**
	 * 拼装Limit语句
	 * 
	 * @param page
	 * @return
	 */
	public static String createLimit(Page page) {
		if(!page.isPage()){
			return "";
		}

		// Page numbers start at 1. For example, pageNo 3 with pageSize 20 gives start 40 and "
		// limit 40,20".
		int start = (page.getPageNo() - 1) * page.getPageSize();

		return " limit " + start + "," + page.getPageSize();
	}

	/**
	 * 拼装order by语句
	 * 
	 * @param alias
	 * @param clazz
	 * @param page
	 * @return
	 */
	public static String createOrder(String alias, Class clazz, Page page) {
		
		if(!page.isOrder()){
			return "";
		}
		
		StringBuilder sb = new StringBuilder();

		List<Order> list = page.getOrderList();
		for (Order order : list) {
			// Order names are field names of clazz, mapped to columns through DaoUtil. Two orders
			// build ",a.x desc,a.y asc" before the leading comma is cut.
			Field field = DaoUtil.getDeclaredField(clazz, order.getOrderName());
			String aliasColumn = alias + character
					+ DaoUtil.getColumnName(field);
			sb.append(",").append(aliasColumn);

			if (order.getType() == OrderType.DESC) {
				sb.append(" desc");
			} else {
				sb.append(" asc");
			}
		}

		String orderStr = sb.toString();

		if (orderStr.startsWith(",")) {
			orderStr = orderStr.substring(1);
		}

		if (orderStr.length() > 0) {
			orderStr = " order by " + orderStr;
		}

		return orderStr;
	}

}
