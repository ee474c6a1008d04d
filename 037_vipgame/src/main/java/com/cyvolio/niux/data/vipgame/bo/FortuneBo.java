/*
 * Declares a single operation that adds a fortune exchange record.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.FortuneRecord;

public interface FortuneBo {
	/**
	 * 添加新的兑换记录
	 * 
	 * @param fortuneRecord
	 */
	public void addFortuneRecord(FortuneRecord fortuneRecord);
}
