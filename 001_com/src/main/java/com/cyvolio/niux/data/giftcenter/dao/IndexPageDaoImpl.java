/*
 * Reads the data for an index page from fixed SQL with no bind parameters. It returns the most
 * recently edited recommended gift at position 1 or 6 as a single map, and lists of game server
 * openings and tests as lists of maps. Each row's columns are copied into a fresh HashMap under
 * the keys callers read. No state is kept between calls, so the methods can run in any order.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;

public class IndexPageDaoImpl extends BaseDaoImpl implements IndexPageDao {

	@Override
	public 	Map<String, Object> getTopGift() {
		// Position 1 rows of gameType 1 join the web gift table and those of gameType 2 join the
		// mobile gift table. The WHERE on w.packageStatus also drops any row whose LEFT JOIN found
		// no gift. ORDER BY and LIMIT apply to the whole UNION, so the newest edit across both
		// types is the one row returned.
		String sql = " SELECT i.packageId,i.gameType,i.indexPosition,i.mark,i.ext1,i.ext2,i.ext5, i.pic1, i.editTime,\n" +
				"w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime, g.gameName FROM\n" +
				"(SELECT * FROM index_page_recommended WHERE indexPosition=1 AND gameType=1) i\n" +
				"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n" +
				" LEFT JOIN package_games g ON g.seqid=w.gameId \n" +
				"WHERE w.packageStatus=1 UNION\n" +
				"SELECT i.packageId,i.gameType,i.indexPosition,i.mark,i.ext1,i.ext2,i.ext5, i.pic1, i.editTime,\n" +
				"w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime, g.gameName FROM\n" +
				"(SELECT * FROM index_page_recommended WHERE indexPosition=1 AND gameType=2) i\n" +
				"LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid \n" +
				"LEFT JOIN package_games g ON g.seqid=w.gameId \n" +
				"WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 1 ";

		Map row = null;

		try {
			// queryForMap throws EmptyResultDataAccessException when no row matches, which is
			// turned into a null result here; LIMIT 1 keeps it from seeing more than one row.
			row = getJdbcTemplate().queryForMap(sql);
		}catch (EmptyResultDataAccessException e){
			return null;
		}

		if(row==null || row.size()==0)
			return null;

		// Columns are renamed for callers: ext1 becomes star, ext2 becomes title, ext5 becomes
		// subTitle and pic1 becomes pic.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("packageId", row.get("packageId"));
		data.put("gameType", row.get("gameType"));
		data.put("indexPosition", row.get("indexPosition"));
		data.put("mark",row.get("mark"));
		data.put("star", row.get("ext1"));
		data.put("title", row.get("ext2"));
		data.put("subTitle", row.get("ext5"));
		data.put("pic",row.get("pic1"));
		data.put("packageName",row.get("packageName"));
		data.put("packageContent", row.get("packageContent"));
		data.put("activationTips", row.get("activationTips"));
		// The casts require both time columns to come back as strings, and a null value fails at
		// length() below.
		String st = (String) row.get("startTime");
		String et = (String) row.get("endTime");
		// Keeps only the first 10 characters, so a 19-character "yyyy-MM-dd HH:mm:ss" value
		// becomes its "yyyy-MM-dd" date part, while shorter values pass through unchanged.
		data.put("startTime", st.length() > 10 ? st.substring(0, 10) : st);
		data.put("endTime",et.length() > 10 ? et.substring(0, 10) : et);
		data.put("gameName", row.get("gameName"));


		return data;
	}

	@Override
	public List<Map<String, Object>> getTopGiftOpenServer() {
		// The list is final so the anonymous row handler can add to it; it stays empty when no row
		// matches.
		final List<Map<String, Object>> list = new ArrayList<>();
		// Returns up to 4 openings with status 1, highest orderNo first. The inner joins skip any
		// opening whose game or manufacturer row is missing.
		String sql = "SELECT\n" +
				"	pg.gameName,\n" +
				"	pwo.opentime as time,\n" +
				"	pwo.serverid as serverId,\n" +
				"	pwo.url as url,\n" +
				"	pm.platform as manufacturerName\n" +
				"FROM\n" +
				"	package_webgameserver_open pwo\n" +
				"INNER JOIN package_games pg ON pwo.gameid = pg.seqid\n" +
				"INNER JOIN package_manufacturer pm on pm.seqid = pwo.platformid \n" +
				"where pwo.status = 1 order by pwo.orderNo DESC LIMIT 4 ";
         // The empty Object array binds no parameters, and processRow is called once per result
         // row in query order.
         getJdbcTemplate().query(sql, new Object[]{}, new RowCallbackHandler() {
			 @Override
			 public void processRow(ResultSet rs) throws SQLException {
				 Map<String,Object> map = new HashMap<String, Object>(5);
				 map.put("gameName", rs.getString("gameName"));
				 map.put("serverId", rs.getString("serverId"));
				 map.put("time", rs.getString("time"));
				 map.put("manufacturerName", rs.getString("manufacturerName"));
				 map.put("url", rs.getString("url"));
				 list.add(map);
			 }
		 });
		return list;
	}

	@Override
	public List<Map<String, Object>> getTopGiftOthers() {
		return null;
	}

	@Override
	public List<Map<String, Object>> getWebTimeGift() {
		return null;
	}

	@Override
	public List<Map<String, Object>> getWebHotGift() {
		return null;
	}

	@Override
	public List<Map<String, Object>> getMobileGift() {
		return null;
	}

	@Override
	public List<Map<String, Object>> getWebOpen() {
		final List<Map<String, Object>> list = new ArrayList<>();
		// Uses the same ordering as getTopGiftOpenServer, but LIMIT 4, 7 skips its first 4 rows
		// and returns up to the next 7, that is rows 5 through 11.
		String sql = "SELECT\n" +
				"	pg.gameName,\n" +
				"	pwo.opentime as time,\n" +
				"	pwo.serverid as serverId,\n" +
				"	pwo.url as url,\n" +
				"	pm.platform as manufacturerName\n" +
				"FROM\n" +
				"	package_webgameserver_open pwo\n" +
				"INNER JOIN package_games pg ON pwo.gameid = pg.seqid\n" +
				"INNER JOIN package_manufacturer pm on pm.seqid = pwo.platformid \n" +
				"where pwo.status = 1 order by pwo.orderNo DESC LIMIT 4, 7 ";
         getJdbcTemplate().query(sql, new Object[]{}, new RowCallbackHandler() {
			 @Override
			 public void processRow(ResultSet rs) throws SQLException {
				 Map<String,Object> map = new HashMap<String, Object>(5);
				 map.put("gameName", rs.getString("gameName"));
				 map.put("serverId", rs.getString("serverId"));
				 map.put("time", rs.getString("time"));
				 map.put("manufacturerName", rs.getString("manufacturerName"));
				 map.put("url", rs.getString("url"));
				 list.add(map);
			 }
		 });
		return list;
	}

	@Override
	public List<Map<String, Object>> getWebTest() {
		final List<Map<String, Object>> list = new ArrayList<>();
		// The manufacturer join selects no column and only drops tests without a matching
		// manufacturer. Up to 7 rows are returned.
		String sql = "SELECT\n" +
				"	pg.gameName,\n" +
				"	pwt.testday as time,\n" +
				"	pwt.url as url,\n" +
				"	pwt.type\n" +
				"FROM\n" +
				"	package_webgameserver_test pwt\n" +
				"INNER JOIN package_games pg ON pwt.gameid = pg.seqid\n" +
				"INNER JOIN package_manufacturer pm on pm.seqid = pwt.platformid \n" +
				"where pwt.status = 1 order by pwt.orderNo DESC LIMIT 7 ";
         getJdbcTemplate().query(sql, new Object[]{}, new RowCallbackHandler() {
			 @Override
			 public void processRow(ResultSet rs) throws SQLException {
				 Map<String,Object> map = new HashMap<String, Object>(4);
				 map.put("gameName", rs.getString("gameName"));
				 map.put("time",rs.getString("time"));
				 map.put("type", rs.getString("type"));
				 map.put("url", rs.getString("url"));
				 list.add(map);
			 }
		 });
		return list;
	}

	@Override
	public List<Map<String, Object>> getMobileTest() {
		final List<Map<String, Object>> list = new ArrayList<>();
		// Reads the mobile test table instead, exposes gameUrl under the url alias so row mapping
		// matches getWebTest, and returns up to 6 rows.
		String sql = "SELECT  \n" +
				"pg.gameName,\n" +
				"pmt.testday as time,\n" +
				"pmt.gameUrl as url,\n" +
				"pmt.type\n" +
				"from package_mobilegame_test pmt\n" +
				"INNER JOIN package_games pg ON pmt.gameid = pg.seqid\n" +
				"INNER JOIN package_manufacturer pm on pm.seqid = pmt.platformid \n" +
				"where pmt.status = 1 order by pmt.orderNo DESC LIMIT 6";
         getJdbcTemplate().query(sql, new Object[]{}, new RowCallbackHandler() {
			 @Override
			 public void processRow(ResultSet rs) throws SQLException {
				 Map<String,Object> map = new HashMap<String, Object>(4);
				 map.put("gameName", rs.getString("gameName"));
				 map.put("time",rs.getString("time"));
				 map.put("type", rs.getString("type"));
				 map.put("url", rs.getString("url"));
				 list.add(map);
			 }
		 });
		return list;
	}

	@Override
	public List<Map<String, Object>> getSearchGift() {
		return null;
	}

	@Override
	public  Map<String, Object> getBookingGift() {
		// Uses the same UNION shape as getTopGift but for position 6 and with fewer columns, again
		// returning only the most recently edited row.
		String sql = " SELECT i.packageId,i.gameType, i.editTime, w.packageName,w.startTime,w.endTime,g.gameName FROM\n" +
				"(SELECT * FROM index_page_recommended WHERE indexPosition=6 AND gameType=1) i\n" +
				"LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n" +
				" LEFT JOIN package_games g ON g.seqid=w.gameId WHERE w.packageStatus=1 UNION\n" +
				" SELECT i.packageId,i.gameType, i.editTime, w.packageName,w.startTime,w.endTime,g.gameName FROM\n" +
				"(SELECT * FROM index_page_recommended WHERE indexPosition=6 AND gameType=2) i\n" +
				"LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid \n" +
				" LEFT JOIN package_games g ON g.seqid=w.gameId WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 1 ";

		Map row = null;

		try {
			row = getJdbcTemplate().queryForMap(sql);
		}catch (EmptyResultDataAccessException e){
			return null;
		}

		if(row==null || row.size()==0)
			return null;

		// Unlike getTopGift, startTime and endTime are passed through as returned, without cutting
		// them to 10 characters.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("packageId", row.get("packageId"));
		data.put("gameType", row.get("gameType"));
		data.put("packageName",row.get("packageName"));
		data.put("startTime", row.get("startTime"));
		data.put("endTime",row.get("endTime"));
		data.put("gameName", row.get("gameName"));

		return data;
	}
}
