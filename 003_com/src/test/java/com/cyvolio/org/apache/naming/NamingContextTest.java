package com.cyvolio.org.apache.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.alibaba.druid.pool.DruidDataSource;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.junit.Test;

/**
 * The in-memory JNDI as the servers' JndiCommonProvider set it up: java:comp/env/jdbc pools.
 */
public class NamingContextTest {

	private static Context jdbc(Context context) throws NamingException {
		try {
			return context.createSubcontext("java:comp").createSubcontext("env").createSubcontext("jdbc");
		} catch (NameAlreadyBoundException e) {
			return (Context) context.lookup("java:comp/env/jdbc");
		}
	}

	private static Context initialContext() throws NamingException {
		System.setProperty("java.naming.factory.initial", "com.cyvolio.org.apache.naming.java.javaURLContextFactory");
		System.setProperty("java.naming.factory.url.pkgs", "com.cyvolio.org.apache.naming");
		return new InitialContext();
	}

	@Test
	public void lookupReturnsTheBoundPool() throws Exception {
		Context context = initialContext();
		DruidDataSource ds = new DruidDataSource();
		jdbc(context).bind("namingtest", ds);
		try {
			DruidDataSource found = (DruidDataSource) context.lookup("java:comp/env/jdbc/namingtest");
			assertSame(ds, found);
			found.setMaxActive(77);
			assertEquals(77, ((DruidDataSource) new InitialContext().lookup("java:comp/env/jdbc/namingtest")).getMaxActive());
		} finally {
			jdbc(context).unbind("namingtest");
		}
	}

	@Test
	public void bindRebindUnbind() throws Exception {
		Context context = initialContext();
		Context jdbc = jdbc(context);
		Object first = new Object();
		Object second = new Object();
		jdbc.bind("namingtest2", first);
		try {
			jdbc.bind("namingtest2", second);
			fail("bound twice");
		} catch (NameAlreadyBoundException e) {
			assertSame(first, context.lookup("java:comp/env/jdbc/namingtest2"));
		}
		jdbc.rebind("namingtest2", second);
		assertSame(second, context.lookup("java:comp/env/jdbc/namingtest2"));
		context.unbind("java:comp/env/jdbc/namingtest2");
		try {
			context.lookup("java:comp/env/jdbc/namingtest2");
			fail("still bound");
		} catch (NameNotFoundException e) {
			// unbound
		}
	}
}
