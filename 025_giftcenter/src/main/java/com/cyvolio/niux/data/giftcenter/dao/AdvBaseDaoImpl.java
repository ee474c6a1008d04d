/*
 * Runs caller-supplied SQL through Spring JDBC, using the DataSource and JdbcTemplate inherited
 * from BaseDaoImpl. The overloads that take a Map bind its entries as named parameters such as
 * ":name" through a NamedParameterJdbcTemplate built on each call. The others send the SQL exactly
 * as given.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class AdvBaseDaoImpl extends BaseDaoImpl implements AdvBaseDao{
	public List<?> queryList(Class<?> object, String sql, Map map) {
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValues(map);
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(
				getDataSource());
		// BeanPropertyRowMapper builds one instance of the given class per row and fills
		// properties whose names match column names; columns with no matching property are left
		// out.
		return namedParameterJdbcTemplate.query(sql, parameters,
				new BeanPropertyRowMapper(object));
	}
	
	public List<?> queryList(Class<?> class1, String sql) {
		return getJdbcTemplate().query(sql, new BeanPropertyRowMapper(class1));
	}
	
	public int count(String sql) {
		// queryForInt expects the SQL to yield a single row with a single numeric column.
		return getJdbcTemplate().queryForInt(sql);
	}

	/**
	 * Same count, but every key in opt becomes a named parameter available to the SQL.
	 */
	public int count(String sql, Map opt) {
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValues(opt);
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(
				getDataSource());
		return namedParameterJdbcTemplate.queryForInt(sql, parameters);
	}
}
