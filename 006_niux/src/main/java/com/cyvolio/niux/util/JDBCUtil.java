/*
 * Runs parameterised SQL on a new DriverManager connection for every call, with no pool, using
 * settings read once from /jdbc.properties. Both public methods bind their values through prepare,
 * and try-with-resources closes the result set, statement and connection, so nothing is held
 * between calls. insert returns the update count; query turns each row into an ordered map from
 * column label to string value.
 */
package com.cyvolio.niux.util;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 按 /jdbc.properties（url、user、password）连库执行 DbHandler 收到的 SQL，每次请求一个连接。
 */
public class JDBCUtil {
	private static final Properties CONFIG = new Properties();

	static {
		try {
			// A missing file gives null, and load(null) throws NullPointerException, which is not
			// caught here. Either failure, or the IOException below, fails class initialisation,
			// so every later use of JDBCUtil throws.
			CONFIG.load(JDBCUtil.class.getResourceAsStream("/jdbc.properties"));
		} catch (IOException e) {
			throw new IllegalStateException("加载jdbc.properties报错。", e);
		}
	}

	private static Connection getConnection() throws SQLException {
		return DriverManager.getConnection(CONFIG.getProperty("url"), CONFIG.getProperty("user"),
				CONFIG.getProperty("password"));
	}

	private static PreparedStatement prepare(Connection conn, String sql, List<Object> params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		if (params != null) {
			for (int i = 0; i < params.size(); i++) {
				// JDBC numbers parameters from 1. For example, params [5, "a"] binds 5 to the
				// first ? and "a" to the second, each through setObject with its Java type.
				ps.setObject(i + 1, params.get(i));
			}
		}
		return ps;
	}

	/**
	 * 执行增删改，返回影响行数
	 */
	public static int insert(String sql, List<Object> params) throws SQLException {
		try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params)) {
			return ps.executeUpdate();
		}
	}

	/**
	 * 执行查询，每行为 列名->字符串值
	 */
	public static List<Map<String, String>> query(String sql, List<Object> params) throws SQLException {
		// Resources close in reverse order: result set, then statement, then connection.
		try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params);
				ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			while (rs.next()) {
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// The label honours AS aliases. Every value is read with getString, so numbers
					// come back as text and SQL NULL as null. If two columns share a label, the
					// later value overwrites the earlier one, and LinkedHashMap keeps the column
					// order.
					row.put(meta.getColumnLabel(i), rs.getString(i));
				}
				rows.add(row);
			}
			return rows;
		}
	}
}
