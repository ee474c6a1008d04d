/*
 * Declares count, update, insert, delete-by-id and paged search for monthly limited gift records,
 * mirroring DayLimitGiftBo with MonthLimitGift as the entity.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.MonthLimitGift;

import java.util.List;

public interface MonthLimitGiftBo {
	
	public int count(MonthLimitGift dayLimitGift);

	public void update(MonthLimitGift dayLimitGift );

	public void insert(MonthLimitGift dayLimitGift );
	
	public void delete( Long posGoodsID) ;
	
	public List<MonthLimitGift> findMonthLimitGift(MonthLimitGift dayLimitGift,Page page);
}
