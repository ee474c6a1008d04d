package com.cyvolio.niux.data.newGift.bo;

import java.util.Map;

/**
 * 礼包资源有关方法
 *
 */
public interface GiftResourcesBo {

	/**
	 * 给礼包添加资源
	 * @param giftId 礼包id
	 * @param resourceIds 选中的资源id
	 */
	public void addGiftResources(long giftId,Long[] resourceIds);
	
	/**
	 * 删除礼包选中的资源
	 * @param giftId 礼包id
	 * @param seqIds 删除的礼包资源分配id
	 */
	public void removeGiftResources(long giftId,Long[] seqIds);
	
	/**
	 * 获取礼包名 根据资源id
	 * @param giftResourceId 礼包资源id
	 * @return 礼包id giftName 礼包名 leftNm 剩余数量 total 总数量
	 */
	public Map<String,Object> takeOffGiftResourceNm(long giftResourceId);
	
}
