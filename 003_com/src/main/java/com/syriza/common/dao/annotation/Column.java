/*
 * Marks an entity field with its column mapping and its role in where conditions; RUNTIME
 * retention keeps it readable by reflection while the program runs.
 */
package com.syriza.common.dao.annotation;

import com.syriza.common.dao.enums.Operator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 列注解
 * <pre>
 * <li>columnName 列名，为空时用属性名
 * <li>isWhereColumn 只用于查询条件，不参与新增、更新和结果封装
 * <li>operator 查询条件的操作符
 * <li>emptyQuery 值为空时也作为查询条件
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column
{

	String columnName() default "";

	boolean isWhereColumn() default false;

	/**
	 * A field used as a condition compares by equality unless another Operator is set here.
	 */
	Operator operator() default Operator.EQ;

	boolean emptyQuery() default false;
}
