/*
 * Spring service that turns the DAO's checkRegionNum count for an agent and number range into a
 * boolean.
 */
package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.dao.INiuCoinDiscountDao;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class NiuCoinDiscountBoImpl implements INiuCoinDiscountBo {
	/**
	 * Injected by bean name, so a DAO bean named exactly NiuCoinDiscountDao must exist.
	 */
	@Resource(name = "NiuCoinDiscountDao")
	private INiuCoinDiscountDao niuCoinDiscountDao;
	@Override
	public boolean hasRegionNum(String agentId, int startNum, int endNum) {
		int count = niuCoinDiscountDao.checkRegionNum(agentId, startNum, endNum);
		// Any positive count, such as 1 or 3, gives true; zero or a negative count gives false.
		if (count > 0) {
			return true;
		}
		return false;
	}

}
