/*
 * Holds the return code and data map of an ad-link query. DialogTest's answer puts pushAdImgUrl
 * and pushAdLinkUrl into data.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

import java.util.Map;

/**
 * 广告链接查询的返回: {"rtn":0,"data":{...}}
 */
public class PushAdInfo {
	private int rtn;
	private Map<String, Object> data;

	public int getRtn() {
		return rtn;
	}

	public Map<String, Object> getData() {
		return data;
	}
}
