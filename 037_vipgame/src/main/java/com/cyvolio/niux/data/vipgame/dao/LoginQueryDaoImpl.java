/*
 * Reads one user's first and last login timestamps with a JdbcTemplate query inherited from
 * BaseDaoImpl, mapping each row by hand.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.UserLastLoginInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

/**
 * 用户首次、最近一次登录时间（userlastlogininfo，每个 uid 一行）；没有记录时返回 null
 */
public class LoginQueryDaoImpl extends BaseDaoImpl implements LoginQueryDao {

	@Override
	public UserLastLoginInfo getUserLastLoginInfoByUid(String uid) {
		String sql = "select uid, firsttime, lasttime from userlastlogininfo where uid = ?";
		// uid binds as a parameter. SQL NULL times come back as null Timestamps, and if several
		// rows matched, only the first would be returned.
		List<UserLastLoginInfo> list = getJdbcTemplate().query(sql, new Object[] { uid }, new RowMapper<UserLastLoginInfo>() {
			@Override
			public UserLastLoginInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
				UserLastLoginInfo info = new UserLastLoginInfo();
				info.setUid(rs.getString("uid"));
				info.setFirsttime(rs.getTimestamp("firsttime"));
				info.setLasttime(rs.getTimestamp("lasttime"));
				return info;
			}
		});
		return list.isEmpty() ? null : list.get(0);
	}
}
