/*
 * Single-method callback that takes a data object and a ResultSet and may throw SQLException.
 */
package com.cyvolio.common.util;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 查询结果装配成对象后的回调：按列名装配完一行后调用，可补充装配其他字段
 */
public interface AssemInterceptor<T> {

	void assem(T data, ResultSet rs) throws SQLException;
}
