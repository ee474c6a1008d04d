/*
 * Pairs a DataSource with the JNDI name it is to be bound under.
 */
package com.cyvolio.common.testbase;

import javax.sql.DataSource;

/**
 * 提供一个数据源及其绑定的 JNDI 名称（java:comp/env 下的相对名，如 jdbc/common），由 InitJndiDataSource 绑定。
 */
public interface DataSourceProvider {

	DataSource getDataSource();

	String getJndiName();
}
