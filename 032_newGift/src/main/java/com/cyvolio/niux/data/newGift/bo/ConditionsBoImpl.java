/*
 * Passes both condition lookups straight to the injected ConditionsDao with no checks or changes
 * of its own. Filtering by gift, and by the optional condition id, happens entirely in the DAO's
 * SQL.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.ConditionsDao;
import com.cyvolio.niux.data.newGift.dto.GiftConditionDTO;
import com.cyvolio.niux.data.newGift.vo.Conditions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionsBoImpl implements ConditionsBo {

	/**
	 * Set by Spring field injection, so it stays null if the class is built outside a container.
	 */
	@Autowired
	private ConditionsDao conditionsDao;

	public List<GiftConditionDTO> getConditionsByGift(String giftId, String seqId) {
		return conditionsDao.getConditionsByGift(giftId, seqId);
	}

	public List<Conditions> getConditionsNotByGift(String giftId, String seqId) {
		return conditionsDao.getConditionsNotByGift(giftId, seqId);
	}
}
