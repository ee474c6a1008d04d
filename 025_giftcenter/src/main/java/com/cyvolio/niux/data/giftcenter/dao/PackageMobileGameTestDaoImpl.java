/*
 * Lists active mobile-game test entries (status 1) one page at a time. Each test row is joined to
 * its game name, its gift package name and id, and its manufacturer platform. The SQL is built as
 * text and ordered either by the caller's column list or by newest test day and time. It is then
 * run through a RowCallbackHandler that copies each row into a map of ten string values and
 * appends the map to a shared list.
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

public class PackageMobileGameTestDaoImpl extends BaseDaoImpl implements PackageMobileGameTestDao
{

    @Override
    public List<Map<String, Object>> getMobileGameTest(int pageNo, int pageSize,String orderStr)
    {

        final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // A page number of 0 is read as the first page, which keeps the offset (pageNo - 1) *
        // pageSize from going negative.
        if(pageNo == 0)
        {
            pageNo = 1;
        }
        String sql = "\n" +
                "SELECT pg.gameName,pmt.testday,pmt.testtime,pmt.type,pm.platform,pmt.iosurl,pmt.androidurl,pmt.gameurl,pmg.packageName,pmg.seqid as giftId " +
                " from package_mobilegame_test pmt\n" +
                "INNER JOIN package_games pg on pmt.gameid=pg.seqid\n" +
                "INNER JOIN package_mobilegame_gift pmg on pmg.seqid = pmt.giftid\n" +
                "INNER JOIN package_manufacturer pm on pmt.platformId = pm.seqid\n" +
                " WHERE pmt.status = 1 ";
        // orderStr is spliced into the SQL, so only plain column lists are accepted
        if (StringUtils.isEmpty(orderStr) || !orderStr.matches("[\\w.,\\s]+")){
            // The default order puts the newest first; for example, pageNo 3 and pageSize 10 give
            // LIMIT 20,10, which is rows 21 to 30.
            sql = sql +  "order by pmt.testday DESC ,pmt.testtime DESC LIMIT " + (pageNo - 1) * pageSize + "," + pageSize;
        }else{
            sql = sql + " order by "+ orderStr +
                    " LIMIT " + (pageNo - 1) * pageSize + "," + pageSize;
        }
         getJdbcTemplate().query(sql, new Object[]
                { }, new RowCallbackHandler()
                {
                    @Override
                    public void processRow(ResultSet rs) throws SQLException
                    {

                        // Every column, giftId included, is read with getString, so every map
                        // value is a string or null. list is final so that the anonymous handler
                        // can add to it.
                        Map<String, Object> map = new HashMap<String, Object>(4);
                        map.put("gameName",rs.getString("gameName"));
                        map.put("testday",rs.getString("testday"));
                        map.put("testtime", rs.getString("testtime"));
                        map.put("type", rs.getString("type"));
                        map.put("platform", rs.getString("platform"));
                        map.put("packageName", rs.getString("packageName"));
                        map.put("giftId", rs.getString("giftId"));
                        map.put("gameurl", rs.getString("gameurl"));
                        map.put("iosurl", rs.getString("iosurl"));
                        map.put("androidurl", rs.getString("androidurl"));
                        list.add(map);
                    }
                });
        return list;
    }
}
