/*
 * Spring-wired IFacade implementation: nine business-object fields are filled by field injection,
 * and each getter returns its field unchanged. The object only bundles references and adds no
 * logic, caching or checks.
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

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Package-private, so code outside this package can reach it only through the IFacade type.
 */
class FacadeImpl implements IFacade{

	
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
	@Autowired
	private GiftBonusBo giftBonusBo;
	
	@Autowired
	private GiftBonusTotalBo giftBonusTotalBo;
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

	@Override
	public GiftBonusBo getGiftBonusBo() {
		return giftBonusBo;
	}

	@Override
	public GiftBonusTotalBo getGiftBonusTotalBo() {
		return giftBonusTotalBo;
	}
	
	
	
	
}
