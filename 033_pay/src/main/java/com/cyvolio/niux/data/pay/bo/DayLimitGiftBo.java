/*
 * Declares count, update, insert, delete-by-id and paged search for daily limited gift records,
 * the search taking an example object and a Page.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.DayLimitGift;

import java.util.List;

public interface DayLimitGiftBo {
	
	public int count(DayLimitGift dayLimitGift);

	public void update(DayLimitGift dayLimitGift );

	public void insert(DayLimitGift dayLimitGift );
	
	public void delete( Long posGoodsID) ;
	
	public List<DayLimitGift> findDayLimitGift(DayLimitGift dayLimitGift,Page page);
	
}
