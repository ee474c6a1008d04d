/*
 * Names an entity class's table and primary key field, kept at runtime so the presql builders can
 * get the table and key column from the class alone.
 */
package com.syriza.common.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表注解
 * <pre>
 * <li>tableName 表名，为空时用类名
 * <li>pkFieldName 主键对应的属性（字段）名
 * <li>pkFieldAssign 新增时是否写入主键，false时由数据库生成
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table
{

	String tableName() default "";

	String pkFieldName() default "";

	boolean pkFieldAssign() default false;
}
