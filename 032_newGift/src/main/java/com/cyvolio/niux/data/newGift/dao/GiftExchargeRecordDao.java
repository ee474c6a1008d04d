package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.newGift.vo.GiftExchargeRecord;

import java.util.List;
import java.util.Map;

/***
 * 
 * 
 * 类名称：GiftExchargeRecordDao.java 
 *
 * 功能摘要：
 * 1、根据ip地址，活动编号取总数
 * 2、根据userId，活动编号取总数
 * 3、根据活动列表或活动编号列表，绑定记录状态分页查询
 * 4、记录迁移
 *
 */

public interface GiftExchargeRecordDao {
	/**
	 * 根据ip地址，活动编号取总数
	 * 
	 * @param ip
	 * @param actId
	 * @return
	 */
	public int getCountByIP(String ip, long actId);
	/**
	 * 根据userId，活动编号取总数
	 * 
	 * @param userId
	 * @param actId
	 * @return
	 */
	public int getCountByUserId(String userId, long actId);
	/**
	 * 根据活动列表或活动编号列表，绑定记录状态分页查询
	 * 
	 * @param actNos
	 *            ,活动列表
	 * @param actNo
	 *            ，活动编号
	 * @param recordStatus
	 *            , 记录状态
	 * @param userId
	 *            ，会员号
	 * @param pageNo
	 *            ,页码
	 * @param pageSize
	 *            ，每页记录数
	 */
	public List<GiftExchargeRecord> getActRecords(String actNos,
			final String actNo, String recordStatus, final String userId,
			final int pageNo, final int pageSize);
	
	/**
	 * Overload that filters by gift id and a start and end time instead of record status; paging
	 * comes from pageNo and pageSize.
	 */
	public List<GiftExchargeRecord> getActRecords(String actNos,
			final String actNo, final Long giftId, final String startTime, final String endTime,
			final String userId, final int pageNo, final int pageSize);
	
	/**
	 * Count for the overload above, with the same filters, but userId comes before the times here,
	 * so the argument order differs between the two.
	 */
	public int getActRecordsCount(String actNos, String actNo, Long giftId,
			String userId, String startTime, String endTime);
	
	/**
	 * 特权礼包记录查询（登录显示）
	 * @param obj
	 * @param page
	 * @param userId
	 * @return
	 */
	public List<GiftExchargeRecord> getGiftRecordsByLogin(GiftExchargeRecord obj, Page page, String userId);
	
	/**
	 * 特权礼包记录总数（登录显示）
	 * @param obj
	 * @param userId
	 * @return
	 */
	public int countGiftRecordsByLogin(GiftExchargeRecord obj, String userId);
	/**
	 * 记录迁移
	 * 
	 * @param actNo
	 *            ，活动编号
	 * @return ，活动记录列表
	 */
	public List<GiftExchargeRecord> getRecords4Move(String actNo);

	/**
	 * 根据活动列表或活动编号列表，绑定记录状态分页查询
	 * 
	 * @param obj
	 * @param actNos
	 *            ,活动列表
	 * @param recordStatus
	 *            , 记录状态
	 * @param page
	 *            ,分页信息
	 * @param userId
	 *            ，会员号
	 */
	public List<GiftExchargeRecord> getGiftRecords4ActNos(GiftExchargeRecord obj,
			String actNos, String recordStatus, Page page, String userId);
	/**
	 * 根据活动列表或活动编号列表，绑定记录状态分页统计总数
	 * 
	 * @param obj
	 * @param actNos
	 *            ,活动列表
	 * @param recordStatus
	 *            , 记录状态
	 * @param userId
	 *            ，会员号
	 */
	public int getGiftRecordsCount4ActNos(GiftExchargeRecord obj,
			String actNos, String recordStatus, String userId);
	/**
	 * 更新领取总数
	 * 
	 * @param actNo
	 *            , 活动号
	 * @param userId
	 *            ，会员号
	 * @param giftId
	 *            ，礼包Id
	 */
	public abstract void updateGiftRecordTotal(String actNo, String userId, Long giftId);
	
	/**
	 * Takes any number of gift ids and returns one map, not one entry per id.
	 */
	public Map<String, Object> getGiftStatisticsData(Long... ids);
	/*
	 *加统计纪录
	 */
	public void addStatisticsLeftNm(String actNo,String userId,Long giftId);

}
