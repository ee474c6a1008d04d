package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;
import java.util.Map;

/**
 * 网游开服信息接口
 *
 */
public interface PackageWebGameServerOpenBo {
	/**
	 * 分页获取网游开服信息
	 */
	public List<Map<String,Object>> getWebGameServerOpens(String startDate,String endDate,int pageNo,int pageSize);
	
	/**
	 * Results are keyed by String, filtered by a date plus a start hour and an end hour, both included.
	 */
	public Map<String,List<Map<String,Object>>> getWebGameServerOpensByTimeArray(String date,int startHour,int endHour,int pageNo,int pageSize);
	
	/**
	 * Same as above, but without the hour range.
	 */
	public Map<String,List<Map<String,Object>>> getWebGameServerOpensByTimeArray(String date,int pageNo,int pageSize);
	
	public List<Map<String,Object>> getWebGameServerOpensByTime(String startDate,String endDate,int pageNo,int pageSize);
}
