/*
 * Reads web game server test entries with status 1, joined to the game name, the platform and an
 * optional gift package, one page at a time. Rows are ordered either by a caller-supplied column
 * list or by newest test day and time first, and each row is returned as a map of strings.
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

public class PackageWebGameServerTestDaoImpl extends BaseDaoImpl implements
		PackageWebGameServerTestDao {

	@Override
	public List<Map<String, Object>> getWebGameServerTests(int pageNo,
			int pageSize,String orderStr) {
		final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Page 0 is read as page 1. The offset is (pageNo-1)*pageSize, so pageNo 2 and pageSize 20
		// give LIMIT 20,20.
		if(pageNo==0){pageNo=1;}
		String sql = "SELECT pg.gameName,pwt.testday,pwt.testtime,pwt.type,pm.platform,pwt.giftid,pwt.url,pwg.packageName \n" +
						"from package_webgameserver_test pwt\n" +
						"INNER JOIN package_games pg on pwt.gameid=pg.seqid\n" +
						"INNER JOIN package_manufacturer pm on pm.seqid=pwt.platformid\n" +
						"LEFT JOIN package_webgame_gift pwg on pwt.giftid = pwg.seqid\n WHERE pwt.status = 1 ";
		// 排序串只允许字段名、逗号和空白，否则使用默认排序
		if(StringUtils.isEmpty(orderStr) || !orderStr.matches("[\\w.,\\s]+")){
			// An order string such as "pwt.testday DESC" matches the pattern and is used as given.
			// One containing quotes, brackets or semicolons falls back to this default.
			sql+="order by pwt.testday DESC ,pwt.testtime DESC LIMIT " +(pageNo-1)*pageSize+","+pageSize;
		}else{
			sql+=" order by "+orderStr+" LIMIT " +(pageNo-1)*pageSize+","+pageSize;
		}
		// The SQL has no placeholders, so an empty parameter array is passed.
		this.getJdbcTemplate().query(sql,new Object[]{},
				new RowCallbackHandler(){
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						Map<String,Object> map = new HashMap<String,Object>();
						map.put("gameName", rs.getString("gameName"));
						map.put("testday", rs.getString("testday"));
						map.put("testtime", rs.getString("testtime"));
						map.put("type", rs.getString("type"));
						map.put("platform", rs.getString("platform"));
						// packageName is null when no gift row joins, and is replaced with an
						// empty string.
						map.put("packageName", rs.getString("packageName")==null?"":rs.getString("packageName"));
						map.put("giftId", rs.getString("giftId"));
						map.put("url", rs.getString("url"));
						list.add(map);
					}
		});
		return list;
	}

}
