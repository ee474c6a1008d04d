/*
 * Reads scheduled web game server openings with status 1, joined to the game name, the platform
 * and, where one exists, the gift package. Each row comes back as a map of strings. Lists can be
 * filtered by a date range, a single day, or a one-hour window within a day. The single-day and
 * one-hour lists each have a count query with the same joins and filter, so a caller can work out
 * page totals.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

public class PackageWebGameServerOpenDaoImpl extends BaseDaoImpl implements
        PackageWebGameServerOpenDao {

    @Override
    public List<Map<String,Object>> getWebGameServerOpens(String startDay, String endDay, int pageNo,
                                           int pageSize) {
       // Filled by the row callback below. It is final so the anonymous handler can reach it, and
       // it comes back empty if no row matches.
       final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        // A page number of 0 is read as the first page, so the offset below starts at 0 rather
        // than at minus one page.
        if(pageNo==0){pageNo=1;}
        // Days are compared inclusively at both ends. The LIMIT offset is (pageNo-1)*pageSize and
        // is written into the SQL text rather than bound, e.g. pageNo 3 and pageSize 10 give
        // "limit 20,10". Within a day rows run by time, and equal times put the higher orderNo
        // first.
        String sql = "SELECT pg.gameName,pwo.openday,pwo.opentime,pwo.serverid,pm.platform,pwg.packageName,pwo.url,pwg.seqid as giftId\n" +
                        "from package_webgameserver_open pwo\n" +
                        "INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
                        "INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
                        "LEFT JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday>=? and pwo.openday<=?  " +
                        " ORDER BY pwo.openday ASC,pwo.opentime ASC ,pwo.orderNo DESC\n limit " +(pageNo-1)*pageSize+","+pageSize;
        // JdbcTemplate calls processRow once per result row in ORDER BY order, so the list keeps
        // that order.
        this.getJdbcTemplate().query(sql,new Object[]{startDay,endDay},new RowCallbackHandler(){
            @Override
            public void processRow(ResultSet rs) throws SQLException { 
                Map<String,Object> map = new HashMap<String,Object>(4);
                map.put("gameName", rs.getString("gameName"));
                map.put("openday", rs.getString("openday"));
                map.put("opentime", rs.getString("opentime"));
                map.put("serverid", rs.getString("serverid"));
                map.put("platform", rs.getString("platform"));
                map.put("packageName", rs.getString("packageName"));
                // giftId and packageName come from the left-joined gift table, so both are null
                // when the opening has no gift. Unlike the other list methods, this one leaves
                // packageName null rather than replacing it with an empty string.
                map.put("giftId", rs.getString("giftId"));
                map.put("url", rs.getString("url"));
                list.add(map);
            } 
        });
        return list;
    }

    /**
     * 按某个时间统计开服数据条数
     */
    @Override
    public int getWebGameServerOpensByTimeCount(String day,String time){
        String startTime = time;
        // The hour is the text before the first colon, so "09:30:00" gives 9. A non-numeric hour
        // makes Integer.valueOf throw NumberFormatException.
        int timePoint = Integer.valueOf(time.split(":")[0]);
        int endPoint = timePoint+1;
        // The end bound is the start of the next hour, zero-padded to two digits: 9 gives
        // "10:00:00", 8 gives "09:00:00" and 23 gives "24:00:00". The start bound is the given
        // time as it is, so "09:30:00" covers openings from 09:30 up to but not including 10:00.
        String endTime = (endPoint+"").length()==2 ? endPoint+":00:00" : "0"+endPoint+":00:00";
        String sql = "SELECT count(*) \n" +
                "from package_webgameserver_open pwo\n" +
                "INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
                "INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
                "LEFT JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday=? and pwo.opentime>=? AND pwo.opentime<? ";
        // Uses the same joins and filter as getWebGameServerOpensByTime. An opening whose game or
        // platform row is missing is dropped by the inner joins from both this count and the
        // pages.
        return this.getJdbcTemplate().queryForInt(sql,new Object[]{day,startTime,endTime});
    }   
    
    /**
     * 按某个时间分页获取开服数据
     */
    @Override
    public List<Map<String,Object>> getWebGameServerOpensByTime(String day,String time,int pageNo,int pageSize){
       final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        // The window is worked out the same way as in getWebGameServerOpensByTimeCount, so this
        // page and that count cover the same rows.
        String startTime = time;
        int timePoint = Integer.valueOf(time.split(":")[0]);
        int endPoint = timePoint+1;
        String endTime = (endPoint+"").length()==2 ? endPoint+":00:00" : "0"+endPoint+":00:00";

        if(pageNo==0){pageNo=1;}
        String sql = "SELECT pg.gameName,pwo.openday,pwo.opentime,pwo.serverid,pm.platform,pwg.packageName,pwo.url,pwg.seqid as giftId\n" +
                        "from package_webgameserver_open pwo\n" +
                        "INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
                        "INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
                        "LEFT JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday=? and pwo.opentime>=? AND pwo.opentime<?  " +
                        " ORDER BY pwo.openday ASC,pwo.opentime ASC ,pwo.orderNo DESC\n limit " +(pageNo-1)*pageSize+","+pageSize;
        this.getJdbcTemplate().query(sql,new Object[]{day,startTime,endTime},new RowCallbackHandler(){
            @Override
            public void processRow(ResultSet rs) throws SQLException { 
                Map<String,Object> map = new HashMap<String,Object>(4);
                map.put("gameName", rs.getString("gameName"));
                map.put("openday", rs.getString("openday"));
                map.put("opentime", rs.getString("opentime"));
                map.put("serverid", rs.getString("serverid"));
                map.put("platform", rs.getString("platform"));
                // A missing gift package is returned as an empty string rather than null.
                map.put("packageName", rs.getString("packageName")==null?"":rs.getString("packageName"));
                map.put("giftId", rs.getString("giftId"));
                map.put("url", rs.getString("url"));
                list.add(map);
            } 
        });
        return list;
    }

    /**
     * 按某一天分页获取开服数据
     */
    @Override
    public List<Map<String,Object>> getWebGameServerOpensByDay(String day,int pageNo,int pageSize){
       final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        if(pageNo==0){pageNo=1;}
        String sql = "SELECT pg.gameName,pwo.openday,pwo.opentime,pwo.serverid,pm.platform,pwg.packageName,pwo.url,pwg.seqid as giftId\n" +
                        "from package_webgameserver_open pwo\n" +
                        "INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
                        "INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
                        "LEFT JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday=?  " +
                        " ORDER BY pwo.openday ASC,pwo.opentime ASC ,pwo.orderNo DESC\n limit " +(pageNo-1)*pageSize+","+pageSize;
        // Only the day is bound; the page offset and size are part of the SQL text.
        this.getJdbcTemplate().query(sql,new Object[]{day},new RowCallbackHandler(){
            @Override
            public void processRow(ResultSet rs) throws SQLException { 
                Map<String,Object> map = new HashMap<String,Object>(4);
                map.put("gameName", rs.getString("gameName"));
                map.put("openday", rs.getString("openday"));
                map.put("opentime", rs.getString("opentime"));
                map.put("serverid", rs.getString("serverid"));
                map.put("platform", rs.getString("platform"));
                map.put("packageName", rs.getString("packageName")==null?"":rs.getString("packageName"));
                map.put("giftId", rs.getString("giftId"));
                map.put("url", rs.getString("url"));
                list.add(map);
            } 
        });
        return list;
    }

    @Override
    public int getWebGameServerOpensByDayCount(String day) {
        // Counts with the same joins and status filter as getWebGameServerOpensByDay, which lets a
        // caller turn pageSize into a page count, e.g. 45 rows at 10 per page is 5 pages.
        String sql = "SELECT count(*) \n" +
                "from package_webgameserver_open pwo\n" +
                "INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
                "INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
                "LEFT JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday=? ";
       return this.getJdbcTemplate().queryForInt(sql,new Object[]{day});
    }

}
