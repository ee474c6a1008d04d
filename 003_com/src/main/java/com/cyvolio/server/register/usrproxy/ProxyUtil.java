/*
 * Sanitizes field values for the tab- and newline-delimited user service protocol; each character
 * is replaced one-for-one, so the length is kept.
 */
package com.cyvolio.server.register.usrproxy;

/**
 * 用户服务协议的字段处理
 */
public class ProxyUtil {

	/**
	 * 协议以 tab、换行分隔字段，字段值里的这些字符换成空格；null 原样返回
	 */
	public static String escapeForbidChar(String value) {
		if (value == null) {
			return null;
		}
		return value.replace('\t', ' ').replace('\r', ' ').replace('\n', ' ');
	}
}
