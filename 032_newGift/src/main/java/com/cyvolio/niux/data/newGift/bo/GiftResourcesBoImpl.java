/*
 * Manages a gift's resource assignments: add and remove go straight to GiftResourcesDao.
 * takeOffGiftResourceNm takes one unit from an assignment's remaining count after reading that row
 * under a lock, then reports the result in a map.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.GiftResourcesDao;
import com.cyvolio.niux.data.newGift.vo.Gift;
import com.cyvolio.niux.data.newGift.vo.GiftResource;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftResourcesBoImpl implements GiftResourcesBo {

	@Autowired
	private GiftResourcesDao giftResourcesDao;
	@Autowired
	private BaseSo baseSo;

	public void addGiftResources(long giftId, Long[] resourceIds) {
		giftResourcesDao.addGiftResources(giftId, resourceIds);
	}

	public void removeGiftResources(long giftId, Long[] seqIds) {
		giftResourcesDao.removeGiftResources(giftId, seqIds);
	}

	/**
	 * 锁定礼包资源行后剩余数量减一；不存在或已领完时返回空map，不扣减
	 */
	public Map<String, Object> takeOffGiftResourceNm(long giftResourceId) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The row is read with select for update, so concurrent takes on the same assignment wait
		// until the surrounding transaction ends.
		GiftResource resource = giftResourcesDao.getLockGiftResource(giftResourceId);
		if (resource == null || resource.getLeftNm() == null || resource.getLeftNm() <= 0) {
			return map;
		}
		// Only the key and the new count are set, so the not-null update changes leftNm alone.
		// Example: leftNm 3 is stored as 2, and the map's leftNm is 2.
		GiftResource left = new GiftResource();
		left.setSeqId(resource.getSeqId());
		left.setLeftNm(resource.getLeftNm() - 1);
		baseSo.updateObjectNotNullById(left);
		// The gift name is looked up after the decrement; a missing gift still returns the map,
		// with giftName null.
		Gift gift = baseSo.findById(Gift.class, resource.getGiftId());
		map.put("giftId", resource.getGiftId());
		map.put("giftName", gift == null ? null : gift.getGiftName());
		map.put("leftNm", left.getLeftNm());
		// total comes from the locked row as read and is never changed here.
		map.put("total", resource.getTotal());
		return map;
	}
}
