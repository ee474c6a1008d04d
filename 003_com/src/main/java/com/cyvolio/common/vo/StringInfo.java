/*
 * Receives one fieldvalue column through a setter and has no getter.
 */
package com.cyvolio.common.vo;

/**
 * 编号表 stringinfo 的一行（列 fieldvalue），NewSnTest 用它检验编号的生成
 */
public class StringInfo {

	private String fieldValue;

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
