/*
 * Reads open WebGame server entries from package_webgameserver_open one page at a time, joined
 * with their game, platform and gift package. Only rows with status 1 are returned. Both methods
 * build the same SELECT with a MySQL LIMIT offset,count clause and bind only the date filters as
 * parameters. Each row is copied into a fresh map with the same eight keys, so callers can treat
 * the results of either method alike.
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

/**
 *
 * WebGame 新服开服
 */
public class PackageWebGameServerOpenDaoImpl extends BaseDaoImpl implements PackageWebGameServerOpenDao {

	/**
	 * @Description:查询开服信息
	 * @param startDay 开始日期
	 * @param endDay 结束日期
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 *
	 */
	@Override
	public List<Map<String, Object>> getWebGameServerOpens(String startDay,String endDay,int pageNo,int pageSize){

		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// A page number of 0 is read as the first page. The offset is then (pageNo-1)*pageSize, so
		// pageNo 3 with pageSize 10 skips 20 rows and returns rows 21 to 30.
		if(pageNo ==0){
			pageNo=1;
		}
		// The inner joins drop any open entry whose game, manufacturer or gift row is missing.
		// Both date bounds are inclusive, and entries sort by day and time ascending, with higher
		// orderNo first among equal times.
		String sql = "SELECT pg.gameName,pwo.openday,pwo.opentime,pwo.serverid,pm.platform,pwg.packageName,pwo.url,pwg.seqid as giftId\n" +
				"from package_webgameserver_open pwo\n" +
				"INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
				"INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
				"INNER JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid " +
				"where pwo.`status` =1 and pwo.openday>=? and pwo.openday<=?   ORDER BY pwo.openday ASC,pwo.opentime ASC ,pwo.orderNo DESC\n" +
				" limit "+(pageNo-1)*pageSize+","+pageSize;
		// The callback runs once per result row and appends to the list declared above, which is
		// why that list is final; no matching rows yields an empty list.
		this.getJdbcTemplate().query(sql, new Object[]{startDay,endDay}, new RowCallbackHandler() {

			public void processRow(ResultSet rs) throws SQLException {
				Map<String, Object> map = new HashMap<String, Object>(4);
				map.put("gameName", rs.getString("gameName"));
				map.put("openday", rs.getString("openday"));
				map.put("opentime", rs.getString("opentime"));
				map.put("serverid", rs.getString("serverid"));
				map.put("platform", rs.getString("platform"));
				map.put("packageName", rs.getString("packageName"));
				map.put("giftId", rs.getString("giftId"));
				map.put("url", rs.getString("url"));
				list.add(map);
			}
		});

		return list;
	}

	/**
	 * @Description:查询开服信息
	 * @param day 日期
	 * @param time 时间
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 *
	 */
	@Override
	public List<Map<String, Object>> getWebGameServerOpensByTime(String day,String time,int pageNo,int pageSize){
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if(pageNo ==0){
			pageNo=1;
		}
		// Unlike the range query, this matches one exact openday and opentime pair, with the same
		// joins, sort and paging.
		String sql = "SELECT pg.gameName,pwo.openday,pwo.opentime,pwo.serverid,pm.platform,pwg.packageName,pwo.url,pwg.seqid as giftId\n" +
				"from package_webgameserver_open pwo\n" +
				"INNER JOIN package_games pg on pg.seqid = pwo.gameid\n" +
				"INNER JOIN package_manufacturer pm on pwo.platformId = pm.seqid\n" +
				"INNER JOIN package_webgame_gift pwg on pwg.seqid = pwo.giftid where pwo.`status` =1 and pwo.openday=? and pwo.opentime=?   ORDER BY pwo.openday ASC,pwo.opentime ASC ,pwo.orderNo DESC\n" +
				" limit "+(pageNo-1)*pageSize+","+pageSize;
		this.getJdbcTemplate().query(sql, new Object[]{day,time}, new RowCallbackHandler() {

			public void processRow(ResultSet rs) throws SQLException {
				Map<String, Object> map = new HashMap<String, Object>(4);
				map.put("gameName", rs.getString("gameName"));
				map.put("openday", rs.getString("openday"));
				map.put("opentime", rs.getString("opentime"));
				map.put("serverid", rs.getString("serverid"));
				map.put("platform", rs.getString("platform"));
				map.put("packageName", rs.getString("packageName"));
				map.put("giftId", rs.getString("giftId"));
				map.put("url", rs.getString("url"));
				list.add(map);
			}
		});
		return list;
	}
}
