/*
 * Holds a return code and a data map. data stays null until filled, so check it before reading
 * updateUrl.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

import java.util.Map;

/**
 * 升级查询的返回: rtn 为 0 时需要升级, data 中有 updateUrl
 */
public class ApkUpdateInfo {
	private int rtn;
	private Map<String, Object> data;

	public int getRtn() {
		return rtn;
	}

	public Map<String, Object> getData() {
		return data;
	}
}
