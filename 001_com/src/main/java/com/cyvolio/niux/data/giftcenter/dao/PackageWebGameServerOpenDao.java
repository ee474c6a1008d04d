/*
 * Declares paged queries for web-game server openings, either within a date range or on one day.
 * Each query comes with a matching count.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;
import java.util.Map;

public interface PackageWebGameServerOpenDao{
    /**
     * @param startDate
     * @param endDate
     * @param pageNo
     * @param pageSize
     * @return
     */ 
    public List<Map<String, Object>> getWebGameServerOpens(String startDate,
            String endDate, int pageNo, int pageSize);
    /**
     * 按开服时间查询
     * @param startDate
     * @param endDate
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<Map<String, Object>> getWebGameServerOpensByTime(String startDate,
            String endDate, int pageNo, int pageSize);
    /**
     * Takes the same date range as getWebGameServerOpensByTime but no paging arguments, and
     * returns a single int.
     */
    public int getWebGameServerOpensByTimeCount(String startDate,
            String endDate) ;
    /**
     * 按开服日期查询
     * @param day
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<Map<String, Object>> getWebGameServerOpensByDay(String day,
            int pageNo, int pageSize) ;
    /**
     * Takes only the day, with no paging arguments, and returns a single int.
     */
    public int getWebGameServerOpensByDayCount(String day) ;
}
