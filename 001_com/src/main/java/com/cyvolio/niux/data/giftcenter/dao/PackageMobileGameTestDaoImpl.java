/*
 * Reads one page of active (status 1) mobile-game test entries joined with game name, manufacturer
 * platform and an optional gift package. Each row is returned as a map of string values, ordered
 * by newest test date and time unless orderStr gives another ORDER BY.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class PackageMobileGameTestDaoImpl extends BaseDaoImpl implements
        PackageMobileGameTestDao {

    @Override
    public List<Map<String, Object>> getMobileGameTest(int pageNo,int pageSize,String orderStr) {
        final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        if(pageNo==0)
        {
            pageNo=1;
        }
        String sql="\n" 
                + "SELECT pg.gameName,pmt.testday,pmt.testtime,pmt.type,pm.platform,pmt.iosurl,pmt.androidurl,pmt.gameurl,pmg.packageName,pmg.seqid as giftId  from package_mobilegame_test pmt\n" 
                + "INNER JOIN package_games pg on pmt.gameid=pg.seqid\n" 
                + "INNER JOIN package_manufacturer pm on pmt.platformId = pm.seqid\n" 
                + "LEFT JOIN package_mobilegame_gift pmg on pmg.seqid = pmt.giftid\n" 
                +" WHERE pmt.status = 1 ";
        if(StringUtils.isEmpty(orderStr)){
            sql += 
                  "order by pmt.testday DESC ,pmt.testtime DESC LIMIT "+((pageNo-1)*pageSize)+","+pageSize;
        }else{
            // orderStr is placed into the SQL as given and replaces the default ordering.
            sql += " order by "+orderStr+" LIMIT "+((pageNo-1)*pageSize)+","+pageSize;
        }
        this.getJdbcTemplate().query(sql,new Object[]{},new RowCallbackHandler(){

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                Map<String,Object> map = new HashMap<String, Object>();
                map.put("gameName", rs.getString("gameName"));
                map.put("testday", rs.getString("testday"));
                map.put("testtime", rs.getString("testtime"));
                map.put("type", rs.getString("type"));
                map.put("platform", rs.getString("platform"));
                // A missing gift package becomes an empty string here, while giftId stays null.
                map.put("packageName", (rs.getString("packageName")==null?"":rs.getString("packageName")));
                map.put("giftId", rs.getString("giftId"));
                map.put("gameurl", rs.getString("gameurl"));
                map.put("iosurl", rs.getString("iosurl"));
                map.put("androidurl", rs.getString("androidurl"));
                list.add(map);
            }});
        return list;
    }

}
