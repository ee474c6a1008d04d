package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.vo.Resources;

import java.util.List;

/**
 * Adds gift-resource join queries to the generic BaseDao.
 */
public interface ResourcesDao extends BaseDao {

	
	/**
	 * 查找某个礼包资源
	 * @param giftId
	 * @param seqId 资源id，为空时不过滤
	 * @return
	 */
	public List<GiftResourcesDTO> getResourcesByGift(String giftId,String seqId);
	
	/**
	 * 查找未分配给该礼包的资源
	 * @param giftId
	 * @param seqId 资源id，为空时不过滤
	 * @return
	 */
	public List<Resources> getResourcesNotByGift(String giftId,String seqId);
	
}
