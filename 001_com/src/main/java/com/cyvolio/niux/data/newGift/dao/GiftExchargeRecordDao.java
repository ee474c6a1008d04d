/*
 * Declares record counts by IP and gift id or by activity code and user id, plus a filtered record
 * list.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.cyvolio.niux.data.newGift.vo.GiftExchargeRecord;

import java.util.List;

public interface GiftExchargeRecordDao {

	int getCountByIP(String ip,long giftId);
	
	int getCountByUserId(String actNo,long userId);
	
	List<GiftExchargeRecord> getActRecords(String actNo, String dayBegin, String dayEnd, String ip);
	
}
