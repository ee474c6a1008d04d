package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.vo.Resources;

import java.util.List;

/**
 * 资源方法
 *
 */
public interface ResourcesBo {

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
