package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.vo.GiftExchargeRecord;

import java.util.List;

/**
 * Counts and lookups on gift claim records.
 */
public interface GiftExchargeRecordBo{
	/**
	 * 根据ip统计领取记录数
	 * @param ip
	 * @param giftId
	 * @return 记录数
	 */
	int getCountByIP(String ip, long giftId);

	/**
	 * 根据活动编号和userId统计领取记录数
	 * @param actNo
	 * @param userId
	 * @return 记录数
	 */
	int getCountByUserId(String actNo, long userId);
	
	/**
	 *  根据活动编号，日期，ip查找领取记录
	 * @param actNo
	 * @param dayBegin
	 * @param dayEnd
	 * @param ip
	 * @return
	 */
	public List<GiftExchargeRecord> getActRecords(String actNo, String dayBegin, String dayEnd, String ip);
	
}
