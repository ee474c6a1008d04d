/*
 * Gives a test the same JNDI DataSource the servers look up, creating and binding a Druid pool to
 * a local MariaDB database only on the first request for each name. Later calls for that name
 * return the pool already bound, so every test class sharing the name shares one pool.
 */
package com.cyvolio.testsupport;

import com.alibaba.druid.pool.DruidDataSource;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Binds the local MariaDB database niux_&lt;name&gt; into JNDI under java:comp/env/jdbc/&lt;name&gt;, with the naming
 * settings the servers' JndiCommonProvider use, so data layers can be tested as the servers start them.
 */
public final class TestPools {

	private TestPools() {
	}

	/**
	 * synchronized so that two concurrent first calls for one name cannot both fail the lookup and
	 * both try to bind a pool.
	 */
	public static synchronized DataSource bind(String jndiName) throws NamingException {
		// The naming properties have to be set before new InitialContext(), which reads them to
		// choose its factory.
		System.setProperty("java.naming.factory.initial", "com.cyvolio.org.apache.naming.java.javaURLContextFactory");
		System.setProperty("java.naming.factory.url.pkgs", "com.cyvolio.org.apache.naming");
		Context context = new InitialContext();
		try {
			return (DataSource) context.lookup("java:comp/env/jdbc/" + jndiName);
		} catch (NamingException e) {
			DruidDataSource pool = new DruidDataSource();
			pool.setDriverClassName("com.mysql.jdbc.Driver");
			pool.setUrl("jdbc:mysql://127.0.0.1:3306/niux_" + jndiName + "?useUnicode=true&characterEncoding=utf8");
			pool.setUsername("niux");
			pool.setPassword("niux");
			// Druid's maxWait is in milliseconds, so getting a connection fails after 10 seconds
			// instead of waiting forever.
			pool.setMaxWait(10000);
			// Builds java:comp, then env, then jdbc, one level at a time, creating each level only
			// when its lookup fails.
			subcontext(subcontext(subcontext(context, "java:comp"), "env"), "jdbc").bind(jndiName, pool);
			return pool;
		}
	}

	private static Context subcontext(Context parent, String name) throws NamingException {
		try {
			return (Context) parent.lookup(name);
		} catch (NamingException e) {
			return parent.createSubcontext(name);
		}
	}
}
