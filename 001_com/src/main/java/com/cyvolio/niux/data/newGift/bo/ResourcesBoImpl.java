/*
 * Spring service that passes both resource lookups unchanged to the autowired ResourcesDao and
 * returns the DAO's lists as they are.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.ResourcesDao;
import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.vo.Resources;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourcesBoImpl implements ResourcesBo{

	/**
	 * Field injection: an instance built with new outside Spring keeps this null.
	 */
	@Autowired
	private ResourcesDao resourcesDao;
	
	
	public List<GiftResourcesDTO> getResourcesByGift(String giftId,String seqId){
		return resourcesDao.getResourcesByGift(giftId,seqId);
	}
	
	public List<Resources> getResourcesNotByGift(String giftId,String seqId){
		
		return resourcesDao.getResourcesNotByGift(giftId,seqId);
	}
	
}
