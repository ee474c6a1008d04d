/*
 * Gives raw JDBC access to the container's jdbc/vipgame pool and turns checked naming and SQL
 * errors into IllegalStateException.
 */
package com.cyvolio.niux.center.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * 直接取 vipgame 库的连接(启动时绑定的 JNDI 连接池 jdbc/vipgame)
 */
public class JdbcUtil {

	public static Connection getConnection() {
		try {
			DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/vipgame");
			// The caller owns this connection and must close it to return it to the pool.
			return ds.getConnection();
		} catch (NamingException e) {
			throw new IllegalStateException(e);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static ResultSet getResultSet(Connection conn, String sql) {
		try {
			return conn.createStatement().executeQuery(sql);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
