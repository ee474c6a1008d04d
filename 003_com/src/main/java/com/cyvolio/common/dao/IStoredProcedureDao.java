package com.cyvolio.common.dao;

import java.util.Map;

import javax.sql.DataSource;

/**
 * Runs stored procedures against the data source set through setDs, so setDs comes before any
 * call.
 */
public  interface IStoredProcedureDao {
	
	/**
	 * @param ds
	 *            The Datasource to set.
	 */
	public void setDs(DataSource ds);



	/**
	 * @param sql
	 *            描述:执行存储过程
	 */
	public Map execStoredProcedure(String sql,
			Map inParamMap, Map outParamMap, Map valueMap);
}
