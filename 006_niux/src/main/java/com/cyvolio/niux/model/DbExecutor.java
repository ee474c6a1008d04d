/*
 * Mutable request holder. Nothing here checks that type is 1 or 2, or that params has one entry
 * for each ? in sql; a null params leaves the statement with no values bound.
 */
package com.cyvolio.niux.model;

import java.util.List;

/**
 * 一条数据库请求：type 1 为增删改（返回影响行数），2 为查询（返回各行）；sql 中的 ? 依次取 params。
 * 以一行 JSON 经 SocketUtil 发给 DbHandler。
 */
public class DbExecutor {
	private int type;
	private String sql;
	private List<Object> params;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List<Object> getParams() {
		return params;
	}

	public void setParams(List<Object> params) {
		this.params = params;
	}
}
