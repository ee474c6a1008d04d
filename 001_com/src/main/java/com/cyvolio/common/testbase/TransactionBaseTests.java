/*
 * Base for JUnit 3 tests that each run inside one database transaction. setUp binds any providers
 * given through setDataSources into JNDI, so setDataSources must be called before setUp. It then
 * reuses or builds the Spring context for the subclass's config locations, opens a transaction on
 * that context's DataSource and calls initTest. tearDown calls onTearDown and then ends the
 * transaction, rolling back unless isRollback is overridden to return false.
 */
package com.cyvolio.common.testbase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import junit.framework.TestCase;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 带事务的 Spring 测试基类（JUnit 3 的 TestCase）。
 * 每个测试前：把 setDataSources 给的数据源绑定到 JNDI，取 getSpringConfigLocations 的 Spring 上下文（同一组配置只建一次），
 * 在上下文的数据源上开启事务，再调用 initTest；测试后：调用 onTearDown，isRollback 为真（默认）时回滚，否则提交。
 */
public abstract class TransactionBaseTests extends TestCase {

	/**
	 * Static map shared by every test instance, keyed by the joined location list, so tests with
	 * the same locations reuse one context. Access is guarded by locking the map itself.
	 */
	private static final Map<String, ApplicationContext> CONTEXTS = new HashMap<String, ApplicationContext>();

	private DataSourceProvider[] dataSources;
	private ApplicationContext context;
	private PlatformTransactionManager transactionManager;
	private TransactionStatus transaction;

	protected abstract String[] getSpringConfigLocations();

	public void setDataSources(DataSourceProvider[] dataSources) {
		this.dataSources = dataSources;
	}

	protected boolean isRollback() {
		return true;
	}

	/** 事务开启后、测试前调用 */
	public void initTest() {
	}

	/** 测试后、事务结束前调用 */
	public void onTearDown() {
	}

	public Object getBean(String name) {
		return context.getBean(name);
	}

	@Override
	protected void setUp() throws Exception {
		if (dataSources != null) {
			new InitJndiDataSource(dataSources).init();
		}
		String key = Arrays.toString(getSpringConfigLocations());
		synchronized (CONTEXTS) {
			context = CONTEXTS.get(key);
			if (context == null) {
				context = new ClassPathXmlApplicationContext(getSpringConfigLocations());
				CONTEXTS.put(key, context);
			}
		}
		// Looks the DataSource up by type, so the context must hold exactly one DataSource bean or
		// getBean throws.
		transactionManager = new DataSourceTransactionManager(context.getBean(DataSource.class));
		transaction = transactionManager.getTransaction(new DefaultTransactionDefinition());
		initTest();
	}

	@Override
	protected void tearDown() throws Exception {
		try {
			onTearDown();
		} finally {
			// Sits in finally so the transaction is ended even when onTearDown throws.
			if (isRollback()) {
				transactionManager.rollback(transaction);
			} else {
				transactionManager.commit(transaction);
			}
		}
	}
}
