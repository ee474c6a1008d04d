/*
 * Generic reply holder with write-only fields; the tests see it serialised as {"code":1,"data":…}.
 */
package com.cyvolio.niux.model;

/**
 * DbHandler 的应答：code 1 为成功，data 为影响行数或查询结果。
 */
public class Result<T> {
	private int code;
	private T data;

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(T data) {
		this.data = data;
	}
}
