/*
 * Loads a page of web game server test rows in the order the caller asks for, then updates each
 * row in place and returns the same list. Each row gets a short "serverTime" label, and its "type"
 * code is replaced by display text from the ManufacturerDictionary lookup.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageWebGameServerTestDao;
import com.cyvolio.niux.data.giftcenter.util.ManufacturerDictionary;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageWebGameServerTestBoImpl implements
		PackageWebGameServerTestBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Autowired
	private PackageWebGameServerTestDao packageWebGameServerTestDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public PackageWebGameServerTestDao getPackageWebGameServerTestDao() {
		return packageWebGameServerTestDao;
	}

	public void setPackageWebGameServerTestDao(
			PackageWebGameServerTestDao packageWebGameServerTestDao) {
		this.packageWebGameServerTestDao = packageWebGameServerTestDao;
	}

	@Override
	public List<Map<String, Object>> getWebGameServerTests(int pageNo,
			int pageSize, String orderStr) {
		List<Map<String, Object>> tests = packageWebGameServerTestDao
				.getWebGameServerTests(pageNo, pageSize, orderStr);

		Map<String, String> webGameTestType = ManufacturerDictionary
				.getWebGameTestType();

		for (Map map : tests) {
			String testday = (String) map.get("testday");
			String testtime = (String) map.get("testtime");
			map.put("serverTime",
					testday.substring(5, testday.length()) + " "
							+ testtime.substring(0, 5));
			// Overwrites the raw code with its dictionary text; a code with no entry becomes null.
			map.put("type", webGameTestType.get(map.get("type")));
		}
		return tests;
	}
}
