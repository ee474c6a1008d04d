/*
 * Declares generic record access on top of ICommonDao: typed list and count queries from a Class
 * plus query text, raw update execution, and several deprecated untyped forms.
 */
package com.cyvolio.common.dao;

import java.util.List;

public interface IUtilDao extends ICommonDao {

	<T> List<T> getRecords(Class<T> cls, String hql);

	@Deprecated
	<T> List<T> getRecords(String hql);

	@Deprecated
	String[] executeProc(String procName, String[] inParams);

	@Deprecated
	int[] execUpdBatchSql(List<String> sqlList);

	int execUpdSql(String sql);

	int getRecordCount(Class cls, String hql);

	@Deprecated
	int getRecordCount(String fromAndWhereClause, boolean flag);

	@Deprecated
	int getRecordCount(String sql);

	int getRecordCount(String columnNames, String fromAndWhereClause);

}
