package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;
import java.util.Map;

/**
 * 手游测试信息接口
 * 
 *
 */
public interface PackageMobileGameTestBo {
	/**
	 * 分页获取手游测试信息
	 */
	public List<Map<String,Object>> getMobileGameTest(int pageNo,int pageSize,String orderStr);
	

}
