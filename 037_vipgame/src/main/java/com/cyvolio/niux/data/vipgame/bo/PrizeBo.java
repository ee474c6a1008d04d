package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.Prize;

/**
 * 中奖记录BO
 *
 */
public interface PrizeBo {

	/**
	 * 插入中奖记录
	 * @param prize
	 */
	public void insert(Prize prize);
}
