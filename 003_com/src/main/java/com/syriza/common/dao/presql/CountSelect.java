/*
 * Builds a parameterised row-count statement for a query object, pairing the SQL text with the
 * values its where clause needs.
 */
package com.syriza.common.dao.presql;

import com.syriza.common.dao.util.DaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "select count(*) from table where ..." from the query object's non-empty fields.
 */
public class CountSelect
{

	private String preSql = "";

	/**
	 * DaoUtil.createWhere fills this during construction. Field initializers run before the
	 * constructor body, so the list already exists when it is passed in.
	 */
	private List<Object> paramsList = new ArrayList<Object>();


	public CountSelect(Object query)
	{
		this.preSql = new StringBuilder("select count(*) from ").append(DaoUtil.getTableName(query.getClass()))
				.append(DaoUtil.createWhere(query, paramsList)).toString();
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
