/*
 * Comparison operators a Column can set for its field's where condition.
 */
package com.syriza.common.dao.enums;

/**
 * 查询条件操作符：等于、不等于、大于、大于等于、小于、小于等于、like
 */
public enum Operator
{
	EQ, NE, GT, GE, LT, LE, LIKE, LLIKE, RLIKE
}
