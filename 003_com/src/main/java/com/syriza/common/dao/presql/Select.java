/*
 * Builds select statements, either by primary key or from a query object with optional sorting and
 * paging. Only where values travel as parameters. Order and limit are written into the SQL text,
 * so for a query object paramsList holds exactly the values DaoUtil.createWhere added.
 */
package com.syriza.common.dao.presql;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Order;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "select * from table where pk=?" for a key, or
 * "select * from table where ... order by ... limit start,size" for a query object and a Page;
 * paramsList follows the placeholder order.
 */
public class Select
{

	private String preSql = "";

	private List<Object> paramsList = new ArrayList<Object>();


	public Select(Class<?> clazz, Number id)
	{
		this.createByIdPreSql(clazz, id);
	}


	public Select(Class<?> clazz, String id)
	{
		this.createByIdPreSql(clazz, id);
	}


	public Select(Object query, Page page)
	{
		Class<?> clazz = query.getClass();
		StringBuilder sb = new StringBuilder("select * from ").append(DaoUtil.getTableName(clazz));
		// The where clause comes first, so its parameters line up with the placeholders. A null
		// page leaves the statement unsorted and unpaged.
		sb.append(DaoUtil.createWhere(query, paramsList));
		if (page != null)
		{
			sb.append(createOrder(clazz, page)).append(createLimit(page));
		}
		this.preSql = sb.toString();
	}


	private void createByIdPreSql(Class<?> clazz, Object id)
	{
		this.preSql = new StringBuilder("select * from ").append(DaoUtil.getTableName(clazz)).append(" where ").append(DaoUtil.getPkColumnName(clazz))
				.append("=?").toString();
		paramsList.add(id);
	}


	/**
	 * 排序项为属性名，转为列名；DESC以外都升序
	 */
	private static String createOrder(Class<?> clazz, Page page)
	{
		if (!page.isOrder())
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (Order order : page.getOrderList())
		{
			String columnName = DaoUtil.getColumnName(DaoUtil.getDeclaredField(clazz, order.getOrderName()));
			// The first item opens " order by " and later ones join with a comma. For example, two
			// orders give " order by a desc,b asc".
			sb.append(sb.length() == 0 ? " order by " : ",").append(columnName);
			sb.append(order.getType() == OrderType.DESC ? " desc" : " asc");
		}
		return sb.toString();
	}


	private static String createLimit(Page page)
	{
		if (!page.isPage())
		{
			return "";
		}
		// Page numbers start at 1. pageNo 3 with pageSize 20 gives start 40 and " limit 40,20",
		// while pageNo 1 starts at 0.
		int start = (page.getPageNo() - 1) * page.getPageSize();
		return new StringBuilder(" limit ").append(start).append(",").append(page.getPageSize()).toString();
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
