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
	 * Built once per provider instance and returned by every getDataSource call, so all callers
	 * share one pool.
	 */
	BasicDataSource dataSource = null;
	
	/**
	 * Connection settings are fixed here, so the test only runs where this database is reachable
	 * with these credentials.
	 */
	public CommonDataSourceProvider(){
		//FIXME: 这个地址不是固定的，修改 IP 地址
		String url = "jdbc:mysql://203.0.113.10:3306/xllib3?useUnicode=true&characterEncoding=utf8";

		dataSource = new BasicDataSource();
		dataSource.setDriverClassName("com.mysql.jdbc.Driver");
		dataSource.setUrl(url);
		dataSource.setUsername("root");
		dataSource.setPassword("<DB_PASSWORD>");
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public String getJndiName() {
		// Tests and beans that look the pool up by JNDI name must use exactly this name.
		return "jdbc/xunlei";
	}
	
}
