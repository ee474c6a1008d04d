/*
 * Declares the paged fetch of web game server tests, sorted by a caller-supplied order string.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;
import java.util.Map;

public interface PackageWebGameServerTestBo {
	public List<Map<String, Object>> getWebGameServerTests(int pageNo,
			int pageSize, String order);
}
