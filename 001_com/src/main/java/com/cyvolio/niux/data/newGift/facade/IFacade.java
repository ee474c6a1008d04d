/*
 * Groups getters for the base service and six gift-related service interfaces. Callers can reach
 * every service from one object instead of injecting each one separately.
 */
package com.cyvolio.niux.data.newGift.facade;

import com.cyvolio.niux.data.newGift.bo.BaseSo;
import com.cyvolio.niux.data.newGift.bo.ConditionsBo;
import com.cyvolio.niux.data.newGift.bo.GiftBo;
import com.cyvolio.niux.data.newGift.bo.GiftConditionBo;
import com.cyvolio.niux.data.newGift.bo.GiftExchargeRecordBo;
import com.cyvolio.niux.data.newGift.bo.GiftResourcesBo;
import com.cyvolio.niux.data.newGift.bo.ResourcesBo;

public interface IFacade {

	public BaseSo getBaseSo();
	
	public ResourcesBo getResourcesBo();
	
	public GiftResourcesBo getGiftResourcesBo();

	public ConditionsBo getConditionsBo();
	
	public GiftConditionBo getGiftConditionBo();
	
	public GiftBo getGiftBo();

	public GiftExchargeRecordBo getGiftExchargeRecordBo();
	
	
}
