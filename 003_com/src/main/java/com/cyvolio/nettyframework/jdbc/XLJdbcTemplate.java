/*
 * Extends Spring's JdbcTemplate with queries that return rows as HashMaps keyed by lower-cased
 * column names. queryForMapList collects one map per row through a RowCallbackHandler, queryForMap
 * folds every row into one map, and queryForBigInteger reads a single value. The overloads without
 * parameters delegate with a null argument array.
 */
package com.cyvolio.nettyframework.jdbc;

import com.mysql.jdbc.ResultSetMetaData;

import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class XLJdbcTemplate extends JdbcTemplate {

	public XLJdbcTemplate(DataSource dataSource) {
		super(dataSource);
	}

	public List<HashMap<String, Object>> queryForMapList(final String sql, final Object[] params) {
		final List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		query(sql, params, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				// The metadata is cast to the MySQL Connector/J class, so this only works on
				// result sets from that driver; metadata from any other driver fails here with
				// ClassCastException.
				com.mysql.jdbc.ResultSetMetaData resultSetMetaData = (com.mysql.jdbc.ResultSetMetaData) rs
						.getMetaData();
				int columnNum = resultSetMetaData.getColumnCount();
				if (columnNum == 0) {
					throw new SQLException("column Num=" + 0);
				}
				HashMap<String, Object> hashMap = new HashMap<String, Object>(columnNum);
				for (int i = 1; i < columnNum + 1; i++) {
					// Keys use the column label (the alias, if one is given), lower-cased; two
					// columns with the same label, e.g. a.ID and b.id, share the key id and the
					// later column's value wins.
					String columnName = resultSetMetaData.getColumnLabel(i).toLowerCase();
					Object columnValue = rs.getObject(i);
					hashMap.put(columnName, columnValue);
				}
				// Rows are appended in result-set order; with no rows the returned list stays
				// empty.
				list.add(hashMap);
			}
		});
		return list;
	}

	public List<HashMap<String, Object>> queryForMapList(final String sql) {
		return queryForMapList(sql, null);
	}

	@Override
	public HashMap<String, Object> queryForMap(final String sql, final Object[] params) {
		// Every row writes into this one map, so with several rows the last row's value wins for
		// each column, and with no rows an empty map is returned.
		final HashMap<String, Object> map = new HashMap<String, Object>();
		query(sql, params, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				int columnNum = rs.getMetaData().getColumnCount();
				if (columnNum == 0) {
					throw new SQLException("column Num=" + 0);
				}
				for (int i = 1; i < columnNum + 1; i++) {
					// Unlike queryForMapList, keys come from getColumnName, which a driver may
					// report as the underlying column name rather than the alias.
					String columnName = rs.getMetaData().getColumnName(i).toLowerCase();
					Object columnValue = rs.getObject(i);
					map.put(columnName, columnValue);
				}
			}
		});
		return map;
	}

	@Override
	public HashMap<String, Object> queryForMap(final String sql) {
		return queryForMap(sql, null);
	}

	/**
	 * The inherited queryForObject expects a result of one column and one row, and converts that
	 * column to BigInteger.
	 */
	public BigInteger queryForBigInteger(String sql, Object[] params) {
		BigInteger number = queryForObject(sql, params, BigInteger.class);
		return number;
	}
}
