/*
 * Implements the gift info DAO over the shared base DAO: generic lookups, updates and raw queries
 * delegate to typed base calls, while the ranking method runs its own JDBC query and fills a list
 * through a row callback.
 */
package com.cyvolio.niux.data.active.dao.impl;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftInfoDao;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ActivityGiftInfoDaoImpl  extends BaseDaoImpl implements ActivityGiftInfoDao {
    
	public List<ActivityGiftInfo> findObjects(ActivityGiftInfo queryObject,
			Page page) {
		return findByObject(ActivityGiftInfo.class,queryObject,page);
	}
	
	/**
	 * Runs findObjects with a fresh Page and keeps only the first match; an empty or null result
	 * gives null, so callers must check before use.
	 */
	public ActivityGiftInfo findByObject(ActivityGiftInfo queryObject){
		Page page =  new Page();
		List<ActivityGiftInfo> list = findObjects(queryObject, page);
		return (list==null ||list.size()==0) ? null : list.get(0);
	}
	
	public void updateObjectById(ActivityGiftInfo updateObject){
		updateById(updateObject);
	}
	
	public List<ActivityGiftInfo> executeQuery(String sql, List values) {
		return executeQuery(ActivityGiftInfo.class,sql,values);
	}
	
	@Override
	public List<ActivityGiftInfo>  getRankingJinZuanPackageTaked(String actNo, int limit){
		final List<ActivityGiftInfo> giftInfoList = new ArrayList<ActivityGiftInfo>();
		// A null or empty actNo returns the empty list without querying.
		if(StringUtils.isEmpty(actNo)){
			return giftInfoList;
		}
		// A limit of zero or less falls back to 10, e.g. limit -1 returns at most 10 gifts.
		if(limit<=0){
			limit = 10 ;
		}
		// Used count is total plus frozen minus left, e.g. 100 + 5 - 30 = 75; rows sort on it
		// highest first, yet only id, thumbnail and detail link are copied out.
		String sql = "select giftId,smallPic,detailUrl,(totalCount+freezeLeftCount-leftCount) as usedCount from activityGiftInfo where actNo = ? and isValid = 1 " +
				" order by usedCount desc limit ?";
		Object[] args = new Object[]{actNo,limit};
		this.getJdbcTemplate().query(sql, args, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				ActivityGiftInfo giftInfo = new ActivityGiftInfo();
				giftInfo.setGiftId(rs.getInt("giftId"));
				giftInfo.setSmallPic(rs.getString("smallPic"));
				giftInfo.setDetailUrl(rs.getString("detailUrl"));
				giftInfoList.add(giftInfo);
			}
			
		});
		return giftInfoList;
	}
	
	
}
