/*
 * Builds a delete-by-key statement for an entity class. The two public constructors accept only a
 * numeric or a string key and share one builder.
 */
package com.syriza.common.dao.presql;

import com.syriza.common.dao.util.DaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "delete from table where pk=?" with the key as the only parameter.
 */
public class Delete
{

	private String preSql = "";

	private List<Object> paramsList = new ArrayList<Object>();


	public Delete(Class<?> clazz, Number id)
	{
		this.createPreSql(clazz, id);
	}


	public Delete(Class<?> clazz, String id)
	{
		this.createPreSql(clazz, id);
	}


	private void createPreSql(Class<?> clazz, Object id)
	{
		this.preSql = new StringBuilder("delete from ").append(DaoUtil.getTableName(clazz)).append(" where ").append(DaoUtil.getPkColumnName(clazz))
				.append("=?").toString();
		// The key is the only parameter and matches the single placeholder after the key column.
		paramsList.add(id);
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
