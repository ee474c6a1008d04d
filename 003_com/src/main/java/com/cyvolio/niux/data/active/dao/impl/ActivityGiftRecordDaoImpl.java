/*
 * Reads gift issue records with SQL built at call time over the base DAO's JDBC template.
 * getGiftRecords adds optional clauses, binds arguments in the same order and maps each row to an
 * ActivityGiftRecord through a callback; getAllDistinctActNo returns one string per activity
 * number.
 */
package com.cyvolio.niux.data.active.dao.impl;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftRecordDao;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ActivityGiftRecordDaoImpl  extends BaseDaoImpl implements ActivityGiftRecordDao {

	@Override
	public List<ActivityGiftRecord> getGiftRecords(String actNo, String moduleId, int limit) {
		final List<ActivityGiftRecord> giftRecordList = new ArrayList<ActivityGiftRecord>();
		// An empty or null activity number yields an empty list with no query.
		if(StringUtils.isEmpty(actNo)){
			return giftRecordList;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("select actNo,moduleId,giftId,userId,ip,isSuccess,isNeedReissue,recordTime,issueBy,issueTime\n");
		sb.append("from activityGiftRecord\n");
		// The always-true clause lets every filter that follows begin with and.
		sb.append("where 1 = 1\n");
		sb.append(" and actNo=? \n");
		// The module filter is added only for a non-empty moduleId; otherwise records from every
		// module of the activity come back.
		if(StringUtils.isNotEmpty(moduleId)){
		    sb.append("  and moduleId=? \n");
	    }
		sb.append(" order by recordTime desc\n");
		// A limit of zero or less drops the limit clause, so all matching records are returned.
		if(limit>0){
			sb.append(" limit ?");
		}

		// the limit argument is bound only when the limit placeholder was appended
		Object[] args = null;
		// Argument order must match the placeholders: actNo, then moduleId if present, then limit
		// if positive; e.g. actNo A1, no module, limit 5 binds {A1, 5}.
		if(StringUtils.isNotEmpty(moduleId)){
			args = limit>0 ? new Object[]{actNo, moduleId, limit} : new Object[]{actNo, moduleId};
		} else {
			args = limit>0 ? new Object[]{actNo, limit} : new Object[]{actNo};
		}

		this.getJdbcTemplate().query(sb.toString(),args, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				ActivityGiftRecord giftRecord = new ActivityGiftRecord();
				giftRecord.setActNo(rs.getString("actNo"));
				giftRecord.setModuleId(rs.getString("moduleId"));

				// giftId is read as text and parsed, so a null or non-numeric value throws
				// NumberFormatException and aborts the query.
				giftRecord.setGiftId(Integer.parseInt(rs.getString("giftId")));
				giftRecord.setUserId(rs.getLong("userId"));
				giftRecord.setIp(rs.getString("ip"));
				giftRecord.setIsSuccess(rs.getBoolean("isSuccess"));
				giftRecord.setIsNeedReissue(rs.getBoolean("isNeedReissue"));
				giftRecord.setRecordTime(rs.getString("recordTime"));
				giftRecord.setIssueBy(rs.getString("issueBy"));
				giftRecord.setIssueTime(rs.getString("issueTime"));

				giftRecordList.add(giftRecord);
			}
		});
		return giftRecordList;
	}

	/**
	 * 获得活动记录中的所有的活动号
	 */
	public List<String> getAllDistinctActNo() {
		// The result holds one entry per distinct value, in whatever order the database returns.
		String sql = " select distinct actNo from activityGiftRecord ";
		List<String> actNoList = this.getJdbcTemplate().queryForList(sql, String.class);
		return actNoList;
	}
}
