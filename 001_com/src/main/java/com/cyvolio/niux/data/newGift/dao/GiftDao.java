/*
 * Declares gift queries by activity code and status, a list of week-gift maps, and a single gift
 * lookup by id.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.cyvolio.niux.data.newGift.vo.Gift;

import java.util.List;
import java.util.Map;

public interface GiftDao {

	public Map<String, Object> getGiftMap(String actNo,int status);
	
	public List<Gift> getGiftsByActNo(String actNo,int status);
	
	public List<Map<String, Object>> getMobileWeekGifts(String actNo,int status);

	public Gift getGiftByLock(long giftId);
	
}
