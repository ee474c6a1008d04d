/*
 * Holds one instance of each of the seven service interfaces in autowired fields and returns each
 * through its matching getter, with no other logic. The class is package-private, so only code in
 * this package can reference it directly. An instance created with new instead of through Spring
 * injection returns null from every getter.
 */
package com.cyvolio.niux.data.newGift.facade;

import com.cyvolio.niux.data.newGift.bo.BaseSo;
import com.cyvolio.niux.data.newGift.bo.ConditionsBo;
import com.cyvolio.niux.data.newGift.bo.GiftBo;
import com.cyvolio.niux.data.newGift.bo.GiftConditionBo;
import com.cyvolio.niux.data.newGift.bo.GiftExchargeRecordBo;
import com.cyvolio.niux.data.newGift.bo.GiftResourcesBo;
import com.cyvolio.niux.data.newGift.bo.ResourcesBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade{



	/**
	 * These fields are never reassigned, so whatever injection supplies is what the getters
	 * return.
	 */
	@Autowired
	private BaseSo baseSo;
	
	@Autowired
	private ResourcesBo resourcesBo;
	
	@Autowired
	private GiftResourcesBo giftResourcesBo;
	
	@Autowired
	private ConditionsBo conditionsBo;
	
	@Autowired
	private GiftConditionBo giftConditionBo;
	
	@Autowired
	private GiftBo giftBo;
	

	@Autowired
	private GiftExchargeRecordBo giftExchargeRecordBo;
	
	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}

	@Override
	public ResourcesBo getResourcesBo() {
		return resourcesBo;
	}

	@Override
	public GiftResourcesBo getGiftResourcesBo() {
		return giftResourcesBo;
	}

	@Override
	public ConditionsBo getConditionsBo() {
		return conditionsBo;
	}

	@Override
	public GiftConditionBo getGiftConditionBo() {
		return giftConditionBo;
	}

	@Override
	public GiftBo getGiftBo() {
		return giftBo;
	}


	@Override
	public GiftExchargeRecordBo getGiftExchargeRecordBo() {
		return giftExchargeRecordBo;
	}
}
