/*
 * Reads the gift-center home page blocks from the database: the pinned gift, server-open listings,
 * web and mobile test listings and the booked gift. Each query method runs fixed SQL with no
 * parameters through the inherited JdbcTemplate and copies chosen columns into a new HashMap under
 * its own output keys. The single-row methods return null when no row matches. The list methods
 * fill the list through a RowCallbackHandler, so they return an empty list when nothing matches.
 * getTopGiftOpenServer and getWebOpen share one query and ordering, and their LIMIT clauses split
 * the rows between them.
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

	public IndexPageDaoImpl() {
		super();
	}

	/**
	 * 置顶礼包
	 * 
	 * @return
	 */
	public Map<String, Object> getTopGift() {
		 // Pinned web gifts (gameType 1, joined to package_webgame_gift) and pinned mobile gifts
		 // (gameType 2, joined to package_mobilegame_gift) at indexPosition 1 are combined by
		 // UNION. The final ORDER BY and LIMIT apply to the whole union, so only the most recently
		 // edited gift of either kind is returned. The WHERE on w.packageStatus drops
		 // recommendations with no gift row or a status other than 1.
		 String sql = " SELECT i.packageId,i.gameType,i.indexPosition,i.mark,i.ext1,i.ext2,i.ext3,i.pic1, i.editTime,\n"
				+ "w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime FROM\n"
				+ "(SELECT * FROM index_page_recommended WHERE indexPosition=1 AND gameType=1) i\n"
				+ "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n"
				+ " WHERE w.packageStatus=1 UNION\n"
				+ "SELECT i.packageId,i.gameType,i.indexPosition,i.mark,i.ext1,i.ext2,i.ext3,i.pic1, i.editTime,\n"
				+ "w.packageName,w.packageContent,w.activationTips,w.startTime,w.endTime FROM\n"
				+ "(SELECT * FROM index_page_recommended WHERE indexPosition=1 AND gameType=2) i\n"
				+ "LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid \n"
				+ "WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 1 ";
		Map<String, Object> map1 = null;
		try {
			// queryForMap throws EmptyResultDataAccessException when no row comes back; this is
			// turned into a null result. LIMIT 1 keeps it from ever seeing more than one row.
			map1 = this.getJdbcTemplate().queryForMap(sql);
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
		if (map1 == null || map1.size() == 0) {
			return null;
		}
		
		// The output keys differ from the column names: ext1, ext2, ext3 and pic1 are exposed as
		// star, title, subTitle and pic. editTime is used only for ordering and is not copied.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("packageId", map1.get("packageId"));
		data.put("gameType", map1.get("gameType"));
		data.put("indexPosition", map1.get("indexPosition"));
		data.put("mark", map1.get("mark"));
		data.put("star", map1.get("ext1"));
		data.put("title", map1.get("ext2"));
		data.put("subTitle", map1.get("ext3"));
		data.put("pic", map1.get("pic1"));
		data.put("packageName", map1.get("packageName"));
		data.put("packageContent", map1.get("packageContent"));
		data.put("activationTips", map1.get("activationTips"));
		
		// The cast requires both time columns to come back as strings.
		String st = (String)map1.get("startTime");
		String et = (String)map1.get("endTime");
		// Only the first ten characters are kept. For example, a 19-character value is cut to its
		// leading 10, and a value of 10 or fewer characters passes through unchanged.
		data.put("startTime", st.length()>10?st.substring(0,10):st);
		data.put("endTime", et.length()>10?et.substring(0,10):et);
		return data;
	}

	/**
	 * 置顶开服/推荐游戏
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getTopGiftOpenServer() {
		// The list is final so the anonymous handler below can append to it.
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		String sql = "SELECT\n" + "	pg.gameName,\n" + "	pwo.opentime as time,\n" + "	pwo.serverid as serverId,\n"
				+ "	pwo.url as url,\n" + "	pm.platform as manufacturerName\n" + "FROM\n"
				+ "	package_webgameserver_open pwo\n" + "INNER JOIN package_games pg ON pwo.gameid = pg.seqid\n"
				+ "INNER JOIN package_manufacturer pm on pm.seqid = pwo.platformid \n"
				+ "where pwo.status = 1 order by pwo.orderNo DESC LIMIT 4 ";
		// processRow is called once per result row. Rows are taken in descending orderNo, and at
		// most four are returned. The inner joins drop open records whose game or manufacturer row
		// is missing.
		this.getJdbcTemplate().query(sql, new Object[] {}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				// The initial capacity of 5 matches the five keys put below.
				Map<String, Object> map = new HashMap<String, Object>(5);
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

	/**
	 * 置顶其他
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getTopGiftOthers() {
		return null;
	}

	/**
	 * 限时礼包
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebTimeGift() {
		return null;
	}

	/**
	 * 火热礼包
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebHotGift() {
		return null;
	}

	/**
	 * 手游专享礼包
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getMobileGift() {
		return null;
	}

	/**
	 * 开服表
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebOpen() {
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// This is the same query as getTopGiftOpenServer, but LIMIT 4, 7 skips the first four rows
		// and returns up to seven after them (the fifth through the eleventh in orderNo order). As
		// a result, this list never repeats the rows shown in the pinned block.
		String sql = "SELECT\n" + "	pg.gameName,\n" + "	pwo.opentime as time,\n" + "	pwo.serverid as serverId,\n"
				+ "	pwo.url as url,\n" + "	pm.platform as manufacturerName\n" + "FROM\n"
				+ "	package_webgameserver_open pwo\n" + "INNER JOIN package_games pg ON pwo.gameid = pg.seqid\n"
				+ "INNER JOIN package_manufacturer pm on pm.seqid = pwo.platformid \n"
				+ "where pwo.status = 1 order by pwo.orderNo DESC LIMIT 4, 7 ";
		this.getJdbcTemplate().query(sql, new Object[] {}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Map<String, Object> map = new HashMap<String, Object>(5);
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
	
	/**
	 * 测试表
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getWebTest() {
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// The join to package_manufacturer selects no column, but as an inner join it still drops
		// test records whose platformid has no manufacturer row. At most seven rows are returned.
		String sql = "SELECT\n" + "	pg.gameName,\n" + "	pwt.testtime as time,\n" + "	pwt.url as url,\n"
				+ "	pwt.type\n" + "FROM\n" + "	package_webgameserver_test pwt\n"
				+ "INNER JOIN package_games pg ON pwt.gameid = pg.seqid\n"
				+ "INNER JOIN package_manufacturer pm on pm.seqid = pwt.platformid \n"
				+ "where pwt.status = 1 order by pwt.orderNo DESC LIMIT 7 ";
		this.getJdbcTemplate().query(sql, new Object[] {}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				// Test maps carry only four keys. Unlike the open-server maps, they have no
				// serverId or manufacturerName.
				Map<String, Object> map = new HashMap<String, Object>(4);
				map.put("gameName", rs.getString("gameName"));
				map.put("time", rs.getString("time"));
				map.put("type", rs.getString("type"));
				map.put("url", rs.getString("url"));
				list.add(map);
			}
		});
		return list;
	}

	@Override
	public List<Map<String, Object>> getMobileTest() {
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// This reads the mobile test table, renaming testday to time and gameUrl to url so that
		// its maps use the same keys as getWebTest. At most six rows are returned.
		String sql = "SELECT  \n" + 
				"pg.gameName,\n" + 
				"pmt.testday as time,\n" + 
				"pmt.gameUrl as url,\n" + 
				"pmt.type\n" + 
				"from package_mobilegame_test pmt\n" + 
				"INNER JOIN package_games pg ON pmt.gameid = pg.seqid\n" + 
				"INNER JOIN package_manufacturer pm on pm.seqid = pmt.platformid \n" + 
				"where pmt.status = 1 order by pmt.orderNo DESC LIMIT 6";
		this.getJdbcTemplate().query(sql, new Object[] {}, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				Map<String, Object> map = new HashMap<String, Object>(4);
				map.put("gameName", rs.getString("gameName"));
				map.put("time", rs.getString("time"));
				map.put("type", rs.getString("type"));
				map.put("url", rs.getString("url"));
				list.add(map);
			}
		});
		return list;
	}
	/**
	 * 搜索表
	 * 
	 * @return
	 */
	public List<Map<String, Object>> getSearchGift() {
		return null;
	}

	/**
	 * 获取预定的礼包
	 * 
	 * @return
	 */
	public Map<String, Object> getBookingGift() {
		// This has the same union structure as getTopGift but uses indexPosition 6 and selects
		// fewer columns. It returns the single most recently edited booked gift of either game
		// type.
		String sql = " SELECT i.packageId,i.gameType, i.editTime, w.packageName,w.startTime,w.endTime FROM\n"
				+ "(SELECT * FROM index_page_recommended WHERE indexPosition=6 AND gameType=1) i\n"
				+ "LEFT JOIN package_webgame_gift w ON i.packageId=w.seqid \n"
				+ "WHERE w.packageStatus=1 UNION\n"
				+ " SELECT i.packageId,i.gameType, i.editTime, w.packageName,w.startTime,w.endTime FROM\n"
				+ "(SELECT * FROM index_page_recommended WHERE indexPosition=6 AND gameType=2) i\n"
				+ "LEFT JOIN package_mobilegame_gift w ON i.packageId=w.seqid \n"
				+ "WHERE w.packageStatus=1 ORDER BY editTime DESC LIMIT 1 ";
		Map<String, Object> map1 = null;
		try {
			map1 = this.getJdbcTemplate().queryForMap(sql);
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
		if (map1 == null || map1.size() == 0) {
			return null;
		}
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("packageId", map1.get("packageId"));
		data.put("gameType", map1.get("gameType"));
		data.put("packageName", map1.get("packageName"));
		// Unlike getTopGift, the start and end times are passed through whole, without being cut
		// to ten characters.
		data.put("startTime", map1.get("startTime"));
		data.put("endTime", map1.get("endTime"));
		return data;
	}

}
