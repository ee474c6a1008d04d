/*
 * Contract for reading recent WebGame server test entries one page at a time, with an optional
 * caller-chosen sort.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

public interface PackageWebGameServerTestDao {

	/**
	 * @Description:查询最新的测试信息
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @param orderStr 排序内容
	 */
	List<Map<String, Object>> getWebGameServerTests(int pageNo, int pageSize, String orderStr);
}
