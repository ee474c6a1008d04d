/*
 * Reads active WebGame server test entries (status 1) joined with their game, gift package and
 * platform, and returns one page of rows as maps with eight keys. The caller may pass a sort
 * clause, which is used only when it looks like a plain list of columns; otherwise the newest test
 * day and time come first.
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

public class PackageWebGameServerTestDaoImpl extends BaseDaoImpl implements PackageWebGameServerTestDao {

	/**
	 * @Description:查询最新的测试信息
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @param orderStr 排序内容
	 */
	public List<Map<String, Object>> getWebGameServerTests(int pageNo, int pageSize, String orderStr) {

		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Page 0 is read as page 1. The offset is (pageNo-1)*pageSize, so page 2 with size 15
		// skips 15 rows.
		if (pageNo == 0) {
			pageNo = 1;
		}
		String sql = "SELECT pg.gameName,pwt.testday,pwt.testtime,pwt.type,pm.platform,pwt.giftid,pwt.url,pwg.packageName \n" +
				"from package_webgameserver_test pwt\n" +
				"INNER JOIN package_games pg on pwt.gameid=pg.seqid\n" +
				"INNER JOIN package_webgame_gift pwg on pwt.giftid = pwg.seqid\n" +
				"INNER JOIN package_manufacturer pm on pm.seqid=pwt.platformid\n" +
				" WHERE pwt.status = 1 ";
		// The pattern accepts only comma-separated names made of letters, digits, underscores,
		// dots or backticks, each optionally followed by ASC or DESC in any case, such as
		// "pg.gameName asc, pwt.testday". Anything else falls back to the default order.
		if (StringUtils.isEmpty(orderStr) || !orderStr.matches("(?i)^\\s*[\\w.`]+(\\s+(ASC|DESC))?(\\s*,\\s*[\\w.`]+(\\s+(ASC|DESC))?)*\\s*$")) {
			sql += "order by pwt.testday DESC ,pwt.testtime DESC LIMIT " + (pageNo - 1) * pageSize + "," + pageSize;
		} else {
			sql += " order by " + orderStr + " LIMIT " + (pageNo - 1) * pageSize + "," + pageSize;
		}
		this.getJdbcTemplate().query(sql, new Object[] {}, new RowCallbackHandler() {

			public void processRow(ResultSet rs) throws SQLException {
				Map<String, Object> map = new HashMap<String, Object>(4);
				map.put("gameName", rs.getString("gameName"));
				map.put("testday", rs.getString("testday"));
				map.put("testtime", rs.getString("testtime"));
				map.put("type", rs.getString("type"));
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
