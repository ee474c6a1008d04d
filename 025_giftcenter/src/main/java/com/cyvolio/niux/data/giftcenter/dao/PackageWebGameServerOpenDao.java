/*
 * Declares paged queries for web-game server openings within a date range or a time range,
 * returning rows as column maps.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

public interface PackageWebGameServerOpenDao
{

    /**
     * 获取当前时间范围内的最新开服信息
     */
    public List<Map<String, Object>> getWebGameServerOpens(String startDate, String endDate, int pageNo, int pageSize);

    public List<Map<String,Object>> getWebGameServerOpensByTime(String startTime,String endTime,int pageNo,int pageSize);
    
}
