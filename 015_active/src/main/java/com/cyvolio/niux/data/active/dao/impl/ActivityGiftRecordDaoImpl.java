/*
 * Reads activity gift records with SQL assembled at call time and runs it through the inherited
 * JdbcTemplate. The two record listings start from "where 1 = 1" and add optional filters, each
 * appending its "?" and its value to a parameter list in the same order. They then sort newest
 * first, may cap the row count, and map each row in an anonymous callback into a final list. The
 * other methods list the distinct activity numbers and count records per module under optional
 * filters.
 */
package com.cyvolio.niux.data.active.dao.impl;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftRecordDao;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ActivityGiftRecordDaoImpl extends BaseDaoImpl implements ActivityGiftRecordDao {

	@Override
	public List<ActivityGiftRecordDTO> getGiftRecords(String actNo,
			String moduleId, String userId, int maxReturn) {
		final List<ActivityGiftRecordDTO> giftRecordList = new ArrayList<ActivityGiftRecordDTO>();
    	// An empty activity number returns an empty list without a query; otherwise actNo is the
    	// one filter always applied.
    	if(StringUtils.isEmpty(actNo)){
    		return giftRecordList;
    	}	    	
    
    	List<Object> params = new ArrayList<Object>();
    	StringBuilder sb = new StringBuilder();
    	sb.append("select actNo,moduleId,giftId,giftName,userId,consumeBonus,ip,isSuccess,isNeedReissue,recordTime,issueBy,issueTime\n");
    	sb.append("from activityGiftRecord \n");
    	// "1 = 1" lets every later filter begin with "and", whichever filters are present.
    	sb.append("where 1 = 1\n");
    	sb.append(" and actNo=? \n");
    	params.add(actNo);
        // An empty module or user id means no filter on that column, not a match on empty text.
        if(StringUtils.isNotEmpty(moduleId)){	           
        	sb.append("  and moduleId=? \n");
        	params.add(moduleId);
        }                	                	                          
		
		if(StringUtils.isNotEmpty(userId)){	
			sb.append("  and userId=? \n");
			params.add(userId);
        }
		
		sb.append(" order by recordTime desc\n");	    	
       	// A maxReturn of zero or below adds no limit, so all matching records come back.
       	if(maxReturn>0){		    		
       		sb.append(" limit ?");		    		
       		params.add(maxReturn);
       	}

       	// Values sit in placeholder order: actNo, then moduleId and userId when present, then the
       	// limit. For example, actNo plus a limit gives two arguments.
       	Object[] args = params.toArray();
		this.getJdbcTemplate().query(sb.toString(), args,new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				// Seven of the selected columns are copied into the DTO, with userId read as a
				// long.
				ActivityGiftRecordDTO giftRecord = new ActivityGiftRecordDTO();
				giftRecord.setActNo(resultSet.getString("actNo"));
				giftRecord.setModuleId(resultSet.getString("moduleId"));
				giftRecord.setGiftId(resultSet.getInt("giftId"));
				giftRecord.setGiftName(resultSet.getString("giftName"));
				giftRecord.setConsumeBonus(resultSet.getInt("consumeBonus"));
				giftRecord.setUserId(resultSet.getLong("userId"));
				giftRecord.setRecordTime(resultSet.getString("recordTime"));
				
				giftRecordList.add(giftRecord);
			}});
    	return giftRecordList;
	}

	@Override
	public List<ActivityGiftRecordDTO> getGiftRecordsWithGiftPhoto(String actNo,
			String moduleId, String userId, int maxReturn) {
		final List<ActivityGiftRecordDTO> giftRecordList = new ArrayList<ActivityGiftRecordDTO>();
    	if(StringUtils.isEmpty(actNo)){
    		return giftRecordList;
    	}	    	
    	List<Object> params = new ArrayList<Object>();
    	StringBuilder sb = new StringBuilder();
    	// Takes every record column plus the photo of the matching gift info row.
    	sb.append("select activityGiftRecord.*, activityGiftInfo.photo\n");
    	sb.append("from activityGiftInfo \n");
    	// Inner join: records whose activity, module and gift have no gift info row are dropped;
    	// each record is matched only to the gift info row of its own gift.
    	sb.append("join activityGiftRecord on activityGiftRecord.actNo=activityGiftInfo.actNo and activityGiftRecord.moduleId = activityGiftInfo.moduleId and activityGiftRecord.giftId = activityGiftInfo.giftId \n");
    	sb.append("where 1 = 1\n");
    	sb.append(" and activityGiftRecord.actNo=? \n");
    	params.add(actNo);
        if(StringUtils.isNotEmpty(moduleId)){	           
        	sb.append("  and activityGiftRecord.moduleId=? \n");
        	params.add(moduleId);
        }
        // Same optional filters and limit rule as the plain listing, with columns qualified by the
        // record table.
        if (StringUtils.isNotEmpty(userId)) {
        	sb.append(" and activityGiftRecord.userId = ? ");
        	params.add(userId);
        }
     
    	sb.append(" order by recordTime desc\n");	    	
       	if(maxReturn>0){		    		
       		sb.append(" limit ?");		    		
       		params.add(maxReturn);
       	}

       	Object[] args = params.toArray();
		this.getJdbcTemplate().query(sb.toString(), args,new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				ActivityGiftRecordDTO giftRecord = new ActivityGiftRecordDTO();
				giftRecord.setActNo(resultSet.getString("actNo"));
				giftRecord.setModuleId(resultSet.getString("moduleId"));
				giftRecord.setGiftId(resultSet.getInt("giftId"));
				giftRecord.setGiftName(resultSet.getString("giftName"));
				giftRecord.setConsumeBonus(resultSet.getInt("consumeBonus"));
				giftRecord.setUserId(resultSet.getLong("userId"));
				giftRecord.setRecordTime(resultSet.getString("recordTime"));
				
				// photo comes from the gift info side of the join; the other fields are read as in
				// the plain listing.
				giftRecord.setPhoto(resultSet.getString("photo"));
				
				giftRecordList.add(giftRecord);
			}});
    	return giftRecordList;
	}

	@Override
	public List<String> getAllDistinctActNo() {
		// Scans the whole record table with no activity filter.
		String sql = " select distinct actNo from activityGiftRecord ";
		
		List<String> actNoList = this.getJdbcTemplate().queryForList(sql,String.class);
		
		return actNoList;
	}

	@Override
	public Map<String, Integer> getUserTakedInCount(ActivityGiftRecord query) {
		// A null query or an empty activity number returns null rather than an empty map, so
		// callers must check for null.
		if (query == null || StringUtils.isEmpty(query.getActNo())) return null;
		StringBuilder sql = new StringBuilder(" SELECT moduleId,COUNT(*) takeCount FROM activityGiftRecord WHERE 1=1 ");
		List<Object> params = new ArrayList<Object>();
		if(StringUtils.isNotEmpty(query.getActNo())){
			sql.append(" and actNo=? ");
			params.add(query.getActNo());
		}
		// Numeric filters apply only when set and positive, so a null or zero user or gift id
		// means any.
		if (query.getUserId() != null && query.getUserId() > 0){
			sql.append(" and userId=? ");
			params.add(query.getUserId());
		}
		if(StringUtils.isNotEmpty(query.getModuleId())){
			sql.append(" and moduleId=? ");
			params.add(query.getModuleId());
		}
		if(query.getGiftId() != null && query.getGiftId() > 0){
			sql.append(" and giftId=? ");
			params.add(query.getGiftId());
		}
		// Both time bounds are inclusive string comparisons on recordTime, and either one may be
		// left out for an open range.
		if(StringUtils.isNotEmpty(query.getFromTime())){
			sql.append(" and recordTime >= ? ");
			params.add(query.getFromTime());
		}
		if(StringUtils.isNotEmpty(query.getToTime())){
			sql.append(" and recordTime <= ? ");
			params.add(query.getToTime());
		}		
		
		// Grouping gives one row per module that has records, so modules with none are absent from
		// the map rather than mapped to zero.
		sql.append(" GROUP BY moduleId ");
		Object[] args = new Object[params.size()];
		params.toArray(args);
		
    	final Map<String, Integer> result = new HashMap<String, Integer>();
		this.getJdbcTemplate().query(sql.toString(), args,new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				// Each module row stores its count: rows (m1, 3) and (m2, 1) give {m1=3, m2=1}.
				result.put(resultSet.getString("moduleId"), resultSet.getInt("takeCount"));
			}});
    	return result;
	}
}
