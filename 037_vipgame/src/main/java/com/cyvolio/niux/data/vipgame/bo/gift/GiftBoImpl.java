/*
 * Fetches one Gift by primary key through BaseDao.findById. baseDao is assigned only through
 * setBaseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;

/**
 * 礼品表 gift 按主键查询；是否有效（isValid）由调用方判断。
 */
public class GiftBoImpl implements GiftBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public Gift getGiftByGiftID(long giftId) {
		return baseDao.findById(Gift.class, giftId);
	}
}
