/*
 * Declares per-product daily give-out statistics: reading the record for a product and day, and
 * raising or lowering its count by one.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductGiveOutDayStatistics;

public interface BonusProductGiveOutDayStatisticsBo {
	/**
	 * 查询产品指定日期的发放统计记录
	 */
	public BonusProductGiveOutDayStatistics find(String productId,String statisticsTime);
	
	public BonusProductGiveOutDayStatistics update_addOne(String productId,String statisticsTime);
	public BonusProductGiveOutDayStatistics update_removeOne(String productId,String statisticsTime);
}
