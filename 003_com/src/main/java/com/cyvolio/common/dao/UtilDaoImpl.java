/*
 * Runs hand-built SQL through the inherited JDBC helpers: counts and row lists for a table aliased
 * cls, raw updates and batches, and a stored-procedure call returning strings. The private where
 * helper turns an optional condition into a where clause, so every table-based query has the same
 * shape.
 */
package com.cyvolio.common.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

/**
 * 通用 SQL 操作；条件、语句均按原样拼入，调用方须自行转义其中的值。
 * 按表计数、取记录时表的别名为 cls，如 getRecordCount("menus", "cls.funcno = 'F1'")
 * IUtilBo 也是 IUtilDao，按类型注入 IUtilDao 时取本类
 */
@Primary
@Component
public class UtilDaoImpl extends JdbcBaseDao implements IUtilDao {

	/**
	 * A null or blank condition adds nothing, so all rows count; cls.funcno = 1 becomes " where
	 * cls.funcno = 1".
	 */
	private static String where(String condition) {
		return condition == null || condition.trim().length() == 0 ? "" : " where " + condition;
	}

	public <T> List<T> getRecords(Class<T> cls, String hql) {
		return query(cls, "select cls.* from " + tableOf(cls) + " cls" + where(hql));
	}

	/**
	 * 每行为一个 列名->值 的 Map
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public <T> List<T> getRecords(String hql) {
		return (List<T>) getJdbcTemplate().queryForList(hql);
	}

	/**
	 * 以字符串参数调用存储过程，返回其第一个结果集第一行的各列
	 */
	@Deprecated
	public String[] executeProc(final String procName, final String[] inParams) {
		return getJdbcTemplate().execute(new ConnectionCallback<String[]>() {
			public String[] doInConnection(Connection con) throws SQLException {
				// Two parameters build {call p(?,?)} and none builds {call p()}; each placeholder
				// is then bound as a string in order.
				StringBuilder call = new StringBuilder("{call ").append(procName).append("(");
				int n = inParams == null ? 0 : inParams.length;
				for (int i = 0; i < n; i++) {
					call.append(i == 0 ? "?" : ",?");
				}
				CallableStatement cs = con.prepareCall(call.append(")}").toString());
				try {
					for (int i = 0; i < n; i++) {
						cs.setString(i + 1, inParams[i]);
					}
					List<String> result = new ArrayList<String>();
					// execute is false when the first result is an update count, and then the
					// array is empty; otherwise only the first row is read, one string per column.
					if (cs.execute()) {
						ResultSet rs = cs.getResultSet();
						if (rs.next()) {
							for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
								result.add(rs.getString(i));
							}
						}
						rs.close();
					}
					return result.toArray(new String[result.size()]);
				} finally {
					// The statement is closed even when binding or reading throws.
					cs.close();
				}
			}
		});
	}

	@Deprecated
	public int[] execUpdBatchSql(List<String> sqlList) {
		return batchUpdate(sqlList.toArray(new String[sqlList.size()]));
	}

	public int execUpdSql(String sql) {
		return executeUpdate(sql);
	}

	public int getRecordCount(Class cls, String hql) {
		return getSingleInt("select count(*) from " + tableOf(cls) + " cls" + where(hql));
	}

	/**
	 * flag 为真时把语句包成子查询数行数，否则语句本身就是 count 查询
	 */
	@Deprecated
	public int getRecordCount(String fromAndWhereClause, boolean flag) {
		// With flag true, select a from b becomes select count(*) from (select a from b) t; with
		// false the text itself must yield one integer.
		return getSingleInt(flag ? "select count(*) from (" + fromAndWhereClause + ") t" : fromAndWhereClause);
	}

	@Deprecated
	public int getRecordCount(String sql) {
		return getRecordCount(sql, true);
	}

	/**
	 * 表 tableName（别名 cls）中满足条件的行数
	 */
	public int getRecordCount(String tableName, String condition) {
		return getSingleInt("select count(*) from " + tableName + " cls" + where(condition));
	}
}
