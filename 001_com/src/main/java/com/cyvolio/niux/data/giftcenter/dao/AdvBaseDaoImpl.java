/*
 * Runs SQL through the inherited data source and maps the results in one of two ways: each row
 * onto a new instance of the given bean class by matching column names to properties, or a single
 * integer count. Overloads that take a map bind its entries as named parameters through a
 * NamedParameterJdbcTemplate built fresh on each call, while the others run the SQL as given on
 * the shared JdbcTemplate.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * 数据库查询dao实现类
 */
public class AdvBaseDaoImpl extends BaseDaoImpl implements AdvBaseDao {

	@Override
	public List<?> queryList(Class<?> beanClass, String sql, Map values) {
		// Each map key fills the matching :name placeholder in the SQL, so the keys must line up
		// with the placeholder names.
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValues(values);
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(getDataSource());
		return namedParameterJdbcTemplate.query(sql, parameters, new BeanPropertyRowMapper(beanClass));
	}

	@Override
	public List<?> queryList(Class<?> beanClass, String sql) {
		return getJdbcTemplate().query(sql, new BeanPropertyRowMapper(beanClass));
	}

	@Override
	public int count(String sql) {
		// queryForInt expects exactly one row with one numeric column.
		return getJdbcTemplate().queryForInt(sql);
	}

	@Override
	public int count(String sql, Map values) {
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValues(values);
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(getDataSource());
		return namedParameterJdbcTemplate.queryForInt(sql, parameters);
	}

}
