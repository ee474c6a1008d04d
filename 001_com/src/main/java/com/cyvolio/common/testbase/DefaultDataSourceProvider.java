/*
 * Supplies a DBCP BasicDataSource configured only with URL, user name and password. It always
 * reports the fixed JNDI name jdbc/common.
 */
package com.cyvolio.common.testbase;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * 按连接串、用户和密码建的连接池，绑定到后台管理库读的 JNDI 名 jdbc/common（commonApplicationContext.xml）。
 */
public class DefaultDataSourceProvider implements DataSourceProvider {

	/**
	 * Each provider instance owns one pool, and every getDataSource call returns this same object.
	 */
	private final BasicDataSource dataSource = new BasicDataSource();

	public DefaultDataSourceProvider(String url, String user, String pwd) {
		dataSource.setUrl(url);
		dataSource.setUsername(user);
		dataSource.setPassword(pwd);
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public String getJndiName() {
		return "jdbc/common";
	}
}
