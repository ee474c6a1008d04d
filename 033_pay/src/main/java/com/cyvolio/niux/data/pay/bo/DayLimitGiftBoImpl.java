/*
 * Implements DayLimitGiftBo by handing each call to an injected BaseDao; setBaseDao must run
 * before use, since every method dereferences baseDao.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.DayLimitGift;

import java.util.List;

public class DayLimitGiftBoImpl implements DayLimitGiftBo {

	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<DayLimitGift> findDayLimitGift(DayLimitGift dayLimitGift,Page page) {
		// Passes the criteria object and page to findByObject, typed by DayLimitGift.class so the
		// rows come back as DayLimitGift.
		return baseDao.findByObject(DayLimitGift.class, dayLimitGift, page);
	}
	
	public int count(DayLimitGift dayLimitGift) {
		return baseDao.count(dayLimitGift);
	}
	
	public void update(DayLimitGift dayLimitGift ) {
		baseDao.updateById(dayLimitGift);
	}
	
	public void insert(DayLimitGift dayLimitGift ) {
		baseDao.insert(dayLimitGift);
	}
  
	public void delete( Long posGoodsID) {
		baseDao.deleteById(DayLimitGift.class, posGoodsID);
	}
}
