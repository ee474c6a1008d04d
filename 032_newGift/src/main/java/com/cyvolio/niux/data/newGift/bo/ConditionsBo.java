package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dto.GiftConditionDTO;
import com.cyvolio.niux.data.newGift.vo.Conditions;

import java.util.List;

/**
 * 指标方法
 *
 */
public interface ConditionsBo {

	/**
	 * 查找某个礼包的指标
	 * @param giftId
	 * @param seqId 指标id，为空时不过滤
	 * @return
	 */
	public List<GiftConditionDTO> getConditionsByGift(String giftId, String seqId);

	/**
	 * 查找未分配给该礼包的指标
	 * @param giftId
	 * @param seqId 指标id，为空时不过滤
	 * @return
	 */
	public List<Conditions> getConditionsNotByGift(String giftId, String seqId);
}
