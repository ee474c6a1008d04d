/*
 * Hibernate DAO base class. query() chooses between a mapped-entity SQL query and plain JDBC with
 * bean mapping, depending on whether Hibernate has class metadata for the result class. Saves,
 * updates and deletes go through HibernateTemplate, and so follow the session's mapping and flush
 * rules.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.StringTools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SQLQuery;
import org.hibernate.jdbc.Work;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Hibernate 的 DAO 基类：实体的存、改、删走 HibernateTemplate，查询用原生 SQL（参数按 ? 顺序绑定）。
 * 结果类是映射过的实体时按映射取列，否则按列名（别名）填到同名属性。
 */
public class BaseDao extends HibernateDaoSupport {

	public <T> List<T> query(final Class<T> clazz, final String sql, final String... params) {
		return getHibernateTemplate().execute(new HibernateCallback<List<T>>() {
			@SuppressWarnings("unchecked")
			public List<T> doInHibernate(Session session) {
				// Mapped entities are loaded by Hibernate and come back as managed objects; any
				// other class takes the JDBC path below.
				if (session.getSessionFactory().getClassMetadata(clazz) != null) {
					SQLQuery query = session.createSQLQuery(sql).addEntity(clazz);
					for (int i = 0; params != null && i < params.length; i++) {
						// Hibernate positions start at 0, while the JDBC positions below start at
						// 1; every parameter is bound as a string.
						query.setString(i, params[i]);
					}
					return query.list();
				}
				// Collected in a final list because the Work callback cannot return a value.
				final List<T> rows = new ArrayList<T>();
				session.doWork(new Work() {
					public void execute(Connection con) throws SQLException {
						PreparedStatement ps = con.prepareStatement(sql);
						try {
							for (int i = 0; params != null && i < params.length; i++) {
								ps.setString(i + 1, params[i]);
							}
							ResultSet rs = ps.executeQuery();
							// BeanPropertyRowMapper matches column names or aliases to bean
							// properties, also turning underscored names into camel case; columns
							// with no matching property are ignored.
							BeanPropertyRowMapper<T> mapper = new BeanPropertyRowMapper<T>(clazz);
							while (rs.next()) {
								// The row index passed is the number of rows mapped so far: 0, 1,
								// 2 and so on.
								rows.add(mapper.mapRow(rs, rows.size()));
							}
							rs.close();
						} finally {
							ps.close();
						}
					}
				});
				return rows;
			}
		});
	}

	/**
	 * 第一行，没有时为 null
	 */
	public <T> T queryOne(Class<T> clazz, String sql, String... params) {
		// Fetches every row and keeps the first; restrict the SQL itself if only one row is
		// wanted.
		List<T> list = query(clazz, sql, params);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 单值查询（如 count），没有结果时为 0
	 */
	public int getSingleInt(final String sql) {
		Number value = getHibernateTemplate().execute(new HibernateCallback<Number>() {
			public Number doInHibernate(Session session) {
				// uniqueResult throws if more than one row comes back; no row gives null, which
				// becomes 0 below.
				return (Number) session.createSQLQuery(sql).uniqueResult();
			}
		});
		return value == null ? 0 : value.intValue();
	}

	public void saveObject(Object obj) {
		getHibernateTemplate().save(obj);
	}

	public void updateObject(Object obj) {
		getHibernateTemplate().update(obj);
	}

	public void deleteObject(Object obj) {
		getHibernateTemplate().delete(obj);
	}

	protected boolean isNotEmpty(String str) {
		return StringTools.isNotEmpty(str);
	}
}
