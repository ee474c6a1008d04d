/*
 * Fetches a page of mobile game test rows from PackageMobileGameTestDao and reshapes each row in
 * place: it adds a serverTime built from the testday and testtime strings and replaces the type
 * code with its label. Page number, page size and order string pass straight to the DAO.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageMobileGameTestDao;
import com.cyvolio.niux.data.giftcenter.util.ManufacturerDictionary;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 说明:手游测试信息接口实现
 * 
 *
 */
@Service
public class PackageMobileGameTestBoImpl implements PackageMobileGameTestBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Autowired
	private PackageMobileGameTestDao packageMobileGameTestDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public PackageMobileGameTestDao getPackageMobileGameTestDao() {
		return packageMobileGameTestDao;
	}

	public void setPackageMobileGameTestDao(
			PackageMobileGameTestDao packageMobileGameTestDao) {
		this.packageMobileGameTestDao = packageMobileGameTestDao;
	}
	@Override
	public List<Map<String, Object>> getMobileGameTest(int pageNo, int pageSize,
			String orderStr) {
		List<Map<String, Object>> tests = packageMobileGameTestDao.getMobileGameTest(pageNo,pageSize,orderStr);
		Map<String,String> webGameTestType = ManufacturerDictionary.getMobileGameTestType();//测试类型
		for(Map map:tests){
			String testday = (String) map.get("testday");
			String testtime = (String) map.get("testtime");
			// testday loses its first 5 characters and testtime keeps its first 5, so a
			// "yyyy-MM-dd" day and a "14:30:00" time give "MM-dd 14:30"; a null or shorter value
			// throws.
			map.put("serverTime",testday.substring(5,testday.length())+" "+testtime.substring(0, 5));
			// A code with no entry in the dictionary leaves type null.
			map.put("type",webGameTestType.get(map.get("type")));
		}
		return tests;
	}
}
