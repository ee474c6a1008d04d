package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;
import java.util.Map;

/**
 * Queries for game server openings; rows come back as column-name maps, and the day-based results
 * also gain display fields "openServerTime" and "type".
 */
public interface PackageWebGameServerOpenBo {
	
	/**
	 * 获取开服信息列表
	 * @param startDay
	 * @param endDay
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<Map<String, Object>> getWebGameServerOpens(String startDay, String endDay, int pageNo, int pageSize);
	
	/**
	 * 获取开服信息列表--按时段分组
	 * @param day
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(String day, int startTime, int endTime, int pageNo, int pageSize);
	
	/**
	 * 获取开服信息列表--按时段分组
	 * @param day
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Map<String, List<Map<String, Object>>> getWebGameServerOpensByTimeArray(String day,int pageNo,int pageSize);
	
	/**
	 * 获取开服信息列表--指定时段
	 * @param day
	 * @param time
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<Map<String, Object>> getWebGameServerOpensByTime(String day, String time, int pageNo, int pageSize);
	
	/**
	 * 获取开服信息列表--指定日期
	 * @param day
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<Map<String, Object>> getWebGameServerOpensByDay(String day,int pageNo,int pageSize);
	
	/**
	 * 获取开服信息列表--指定时段--总数
	 * @param day
	 * @param time
	 * @return
	 */
	int getWebGameServerOpensByTimeCount(String day, String time);
	
	/**
	 * 获取开服信息列表--指定日期--总数
	 * @param day
	 * @return
	 */
	int getWebGameServerOpensByDayCount(String day);
}
