/*
 * Lists getters for each business object, so callers take the whole business layer from one
 * object, such as FacadeFactory.INSTANCE, instead of wiring each piece.
 */
package com.cyvolio.niux.data.newGift.facade;

import com.cyvolio.niux.data.newGift.bo.BaseSo;
import com.cyvolio.niux.data.newGift.bo.ConditionsBo;
import com.cyvolio.niux.data.newGift.bo.GiftBo;
import com.cyvolio.niux.data.newGift.bo.GiftBonusBo;
import com.cyvolio.niux.data.newGift.bo.GiftBonusTotalBo;
import com.cyvolio.niux.data.newGift.bo.GiftConditionBo;
import com.cyvolio.niux.data.newGift.bo.GiftExchargeRecordBo;
import com.cyvolio.niux.data.newGift.bo.GiftResourcesBo;
import com.cyvolio.niux.data.newGift.bo.ResourcesBo;

public interface IFacade {
	/**
	 * Any getter added here must also be implemented in FacadeImpl, which otherwise no longer
	 * compiles.
	 */
	public BaseSo getBaseSo();
	public ResourcesBo getResourcesBo();
	public GiftResourcesBo getGiftResourcesBo();
	public ConditionsBo getConditionsBo();
	public GiftConditionBo getGiftConditionBo();
	public GiftBo getGiftBo();
	public GiftExchargeRecordBo getGiftExchargeRecordBo();
	public GiftBonusBo getGiftBonusBo();
	public GiftBonusTotalBo getGiftBonusTotalBo();
}
