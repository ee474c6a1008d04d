/*
 * Gift service: lookups by activity number and status are delegated unchanged to GiftDao.
 * takeOffGiftNm reads a gift row with a lock and takes one unit from its remaining count, writing
 * back through BaseSo.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.GiftDao;
import com.cyvolio.niux.data.newGift.vo.Gift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftBoImpl implements GiftBo {

	@Autowired
	private GiftDao giftDao;
	@Autowired
	private BaseSo baseSo;

	public Map<String, Object> getGiftMap(String actNo, int status) {
		return giftDao.getGiftMap(actNo, status);
	}

	public List<Gift> getGiftsByActNo(String actNo, int status) {
		return giftDao.getGiftsByActNo(actNo, status);
	}

	public List<Map<String, Object>> getMobileWeekGifts(String actNo, int status) {
		return giftDao.getMobileWeekGifts(actNo, status);
	}

	/**
	 * 锁定礼包行后剩余数量减一；礼包不存在或已领完时返回空map，不扣减
	 */
	public Map<String, Object> takeOffGiftNm(long giftId) {
		// An empty map, never null, signals a missing gift or nothing left, so callers test
		// isEmpty rather than null.
		Map<String, Object> map = new HashMap<String, Object>();
		Gift gift = giftDao.getGiftByLock(giftId);
		if (gift == null || gift.getLeftNm() == null || gift.getLeftNm() <= 0) {
			return map;
		}
		// A fresh object with only the key and the new count set makes updateObjectNotNullById
		// change leftNm alone. Example: leftNm 5 is stored as 4, and 4 is returned under leftNm.
		Gift left = new Gift();
		left.setSeqId(gift.getSeqId());
		left.setLeftNm(gift.getLeftNm() - 1);
		baseSo.updateObjectNotNullById(left);
		map.put("giftName", gift.getGiftName());
		map.put("leftNm", left.getLeftNm());
		return map;
	}
}
