/*
 * Builds one Druid pool for each poolN block of /druiddbjndi.properties and binds it under
 * java:comp/env/jdbc with its jndiName, so other code can look pools up by name. init must run
 * once, before any lookup. It throws if the file, the naming context or any pool cannot be set up.
 */
package com.cyvolio.niux.pay;

import com.alibaba.druid.pool.DruidDataSource;

import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * 启动时按 /druiddbjndi.properties 创建Druid连接池，绑定到 java:comp/env/jdbc/&lt;jndiName&gt;（jinzuan、pay）
 */
public class JndiCommonProvider {

	private static String fileName = "/druiddbjndi.properties";

	private JndiCommonProvider() {
	}

	public static void init() throws Exception {
		Properties prop = new Properties();
		// A missing file gives a null stream, so load throws and init stops before naming is
		// touched.
		InputStream is = JndiCommonProvider.class.getResourceAsStream(fileName);
		try {
			prop.load(is);
		} finally {
			if (is != null) {
				is.close();
			}
		}

		// Set before new InitialContext is created, because the context reads these system
		// properties to choose its factory.
		System.setProperty("java.naming.factory.initial", "com.cyvolio.org.apache.naming.java.javaURLContextFactory");
		System.setProperty("java.naming.factory.url.pkgs", "com.cyvolio.org.apache.naming");

		Context context = new InitialContext();
		// createSubcontext fails on a name that is already bound, so a second call to init throws
		// here.
		Context subcontext = context.createSubcontext("java:comp").createSubcontext("env").createSubcontext("jdbc");
		// Pools are read as pool1 to poolN; poolsize must be present and numeric, or parseInt
		// throws.
		int poolSize = Integer.parseInt(prop.getProperty("poolsize"));
		for (int i = 1; i <= poolSize; i++) {
			String start = "pool" + i;
			DruidDataSource ds = new DruidDataSource();
			ds.setDriverClassName("com.mysql.jdbc.Driver");
			ds.setUrl(prop.getProperty(start + ".url"));
			ds.setUsername(prop.getProperty(start + ".user"));
			ds.setPassword(prop.getProperty(start + ".password"));
			// Each key has its own default: 5 initial and 30 maximum connections, eviction every
			// 60 s, a 60 s wait and 300 s idle before eviction.
			ds.setInitialSize(Integer.valueOf(prop.getProperty(start + ".initalSize", "5")));
			ds.setMaxActive(Integer.valueOf(prop.getProperty(start + ".maxActive", "30")));
			ds.setTimeBetweenEvictionRunsMillis(Long.valueOf(prop.getProperty(start + ".timeBetweenEvictionRunsMillis", "60000")));
			ds.setMaxWait(Long.valueOf(prop.getProperty(start + ".maxWait", "60000")));
			ds.setMinEvictableIdleTimeMillis(Long.valueOf(prop.getProperty(start + ".minEvictableIdleTimeMillis", "300000")));
			ds.setValidationQuery(prop.getProperty(start + ".validationQuery", "SELECT 'x'"));
			ds.setTestWhileIdle(Boolean.valueOf(prop.getProperty(start + ".testWhileIdle", "true")));
			ds.setFilters(prop.getProperty(start + ".filters", "stat"));
			// Opens the pool now, so a bad url or password fails at startup and not at first use.
			ds.init();
			subcontext.bind(prop.getProperty(start + ".jndiName"), ds);
			System.out.println("jndiName:" + prop.getProperty(start + ".jndiName"));
		}
	}

}
