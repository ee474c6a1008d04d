/*
 * Implements MonthLimitGiftBo by forwarding every call to an injected BaseDao, which setBaseDao
 * must supply first; the calls match DayLimitGiftBoImpl one for one.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.MonthLimitGift;

import java.util.List;

public class MonthLimitGiftBoImpl implements MonthLimitGiftBo {

	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<MonthLimitGift> findMonthLimitGift(MonthLimitGift dayLimitGift,Page page) {
		return baseDao.findByObject(MonthLimitGift.class, dayLimitGift, page);
	}
	
	public int count(MonthLimitGift dayLimitGift) {
		return baseDao.count(dayLimitGift);
	}
	
	public void update(MonthLimitGift dayLimitGift ) {
		baseDao.updateById(dayLimitGift);
	}
	
	public void insert(MonthLimitGift dayLimitGift ) {
		baseDao.insert(dayLimitGift);
	}

	/**
	 * Named seqId here but posGoodsID in the interface; Java binds parameters by position, so this
	 * is the same delete-by-id.
	 */
	public void delete( Long seqId) {
		baseDao.deleteById(MonthLimitGift.class, seqId);
	}
}
