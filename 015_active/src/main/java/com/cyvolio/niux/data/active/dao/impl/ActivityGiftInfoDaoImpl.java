/*
 * Implements gift info access on top of BaseDaoImpl. The generic lookups and the update delegate
 * to inherited helpers typed with ActivityGiftInfo. The ranking and the joined listing run
 * hand-written SQL through the inherited JdbcTemplate, and an anonymous row callback adds each
 * mapped row to a final list. Both return an empty list without querying when the activity number
 * is empty.
 */
package com.cyvolio.niux.data.active.dao.impl;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftInfoDao;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ActivityGiftInfoDaoImpl extends BaseDaoImpl implements ActivityGiftInfoDao {

	@Override
	public List<ActivityGiftInfo> findObjects(ActivityGiftInfo query, Page page) {
		return findByObject(ActivityGiftInfo.class, query, page);
	}

	@Override
	public ActivityGiftInfo findByObject(ActivityGiftInfo QueryObject) {
		// A fresh Page with its default settings is used, and only the first row of what it
		// returns is kept; a null or empty list gives null.
		Page page = new Page();
        List<ActivityGiftInfo> list = findObjects(QueryObject, page);
        return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public void updateObjectById(ActivityGiftInfo object) {
		updateById(object);
	}

	@Override
	public List<ActivityGiftInfo> executeQuery(String sql, List params) {
		return executeQuery(ActivityGiftInfo.class, sql, params);
	}
	
	@Override
	public List<ActivityGiftInfo> getRankingJinZuanPackageTaked(String actNo, int limit){
		final List<ActivityGiftInfo> giftInfoList = new ArrayList<ActivityGiftInfo>();
    	if(StringUtils.isEmpty(actNo)){
    		return giftInfoList;
    	}
        // A zero or negative limit falls back to ten, so a caller passing 0 gets the top 10 rather
        // than nothing.
        if (limit <= 0) limit = 10;   	
    	// usedCount is total plus frozen-left minus left: total 100, frozen 5 and left 30 give 75.
    	// It only orders the rows and is not copied onto the result objects.
    	String sql = "select giftId,smallPic,detailUrl,(totalCount+freezeLeftCount-leftCount) as usedCount from activityGiftInfo where actNo = ? and isValid = 1  order by usedCount desc limit ?";
       					
    	Object[] args  = {actNo,limit};    	
    	this.getJdbcTemplate().query(sql, args, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				ActivityGiftInfo giftInfo = new ActivityGiftInfo();
				giftInfo.setGiftId(resultSet.getInt("giftId"));
				giftInfo.setSmallPic(resultSet.getString("smallPic"));
				giftInfo.setDetailUrl(resultSet.getString("detailUrl"));
				giftInfoList.add(giftInfo);
			}});
    	return giftInfoList;
	}

	

	@Override
	public List<ActivityGiftInfoDTO> getAllActGiftListWithConsumeBonusAndGiftName(String actno) {
		final List<ActivityGiftInfoDTO> activityGiftInfoDTOList = new ArrayList<ActivityGiftInfoDTO>();
    	if(StringUtils.isEmpty(actno)){
    		return activityGiftInfoDTOList;
    	}
    	// Each row pairs extend info and gift info of the same activity and module with the gift
    	// of the same id. The inner joins drop rows missing any side.
    	String sql = "SELECT * FROM niux_activity.activityExtendInfo\n" + 
    			"JOIN niux_activity.activityGiftInfo ON activityExtendInfo.actNo = activityGiftInfo.actNo AND activityExtendInfo.moduleId = activityGiftInfo.moduleId\n" + 
    			"JOIN vip_game_info.gift ON activityGiftInfo.giftId = gift.giftid\n" + 
    			"WHERE activityGiftInfo.actNo = ?";
       					
    	Object[] args  = {actno};    	
    	this.getJdbcTemplate().query(sql, args, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				ActivityGiftInfoDTO giftInfo = new ActivityGiftInfoDTO();
				// SELECT * yields actNo, moduleId and giftId from more than one table, and JDBC
				// reads the first matching column; the join conditions make the duplicates equal.
				giftInfo.setActNo(resultSet.getString("actNo"));
				giftInfo.setModuleId(resultSet.getString("moduleId"));
				giftInfo.setGiftId(resultSet.getInt("giftId"));
				giftInfo.setGiftName(resultSet.getString("giftName"));
				giftInfo.setPhoto(resultSet.getString("photo"));
				giftInfo.setConsumeBonus(resultSet.getInt("consumeBonus"));
				activityGiftInfoDTOList.add(giftInfo);
			}});
    	return activityGiftInfoDTOList;
	}

}
