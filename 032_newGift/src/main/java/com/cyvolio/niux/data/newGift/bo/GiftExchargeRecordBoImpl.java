/*
 * Builds an example GiftExchargeRecord with only the filter fields set and lets BaseSo count or
 * list matching rows. How each set field turns into a condition is decided by BaseSo.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.newGift.vo.GiftExchargeRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftExchargeRecordBoImpl implements GiftExchargeRecordBo {

	@Autowired
	private BaseSo baseSo;

	/**
	 * Counts the records from one IP on one gift.
	 */
	public int getCountByIP(String ip, long giftId) {
		GiftExchargeRecord record = new GiftExchargeRecord();
		record.setIp(ip);
		record.setGiftId(giftId);
		return baseSo.countObject(record);
	}

	/**
	 * Counts one user's records across a whole activity, whatever the gift.
	 */
	public int getCountByUserId(String actNo, long userId) {
		GiftExchargeRecord record = new GiftExchargeRecord();
		record.setActNo(actNo);
		record.setUserId(userId);
		return baseSo.countObject(record);
	}

	/**
	 * 领取时间在 dayBegin 与 dayEnd 之间（含两端）；为空的条件不过滤
	 */
	public List<GiftExchargeRecord> getActRecords(String actNo, String dayBegin, String dayEnd, String ip) {
		GiftExchargeRecord record = new GiftExchargeRecord();
		record.setActNo(actNo);
		record.setFromRecordTime(dayBegin);
		record.setEndRecordTime(dayEnd);
		record.setIp(ip);
		// A new default Page is passed, so how many rows come back is set by Page's defaults.
		return baseSo.findObjects(record, new Page());
	}
}
