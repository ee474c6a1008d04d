/*
 * Builds one DBCP pool for the MySQL driver and hands it to the transactional test base as a
 * DataSourceProvider, together with the fixed JNDI name jdbc/common.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.testbase.DataSourceProvider;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

/**
* 基础数据库连接池
*
*/
public class CommonDataSourceProvider implements DataSourceProvider {

	/**
	 * Created once per provider in the constructor; getDataSource returns this same instance on
	 * every call.
	 */
	BasicDataSource dataSource = null;
	
	/**
	 * Connection settings come from the system properties common.jdbc.url, common.jdbc.user and
	 * common.jdbc.password; by default the local database niux_common.
	 */
	public CommonDataSourceProvider(){
		String url = System.getProperty("common.jdbc.url", "jdbc:mysql://127.0.0.1:3306/niux_common?useUnicode=true&characterEncoding=utf8");

		dataSource = new BasicDataSource();
		// The driver class is fixed here, while URL, user and password can be set from outside.
		dataSource.setDriverClassName("com.mysql.jdbc.Driver");
		dataSource.setUrl(url);
		dataSource.setUsername(System.getProperty("common.jdbc.user", "niux"));
		dataSource.setPassword(System.getProperty("common.jdbc.password", "niux"));
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public String getJndiName() {
		return "jdbc/common";
	}
	
}
