package com.cyvolio.niux.data.jinzuanbiz.dao;

/**
 * Counts users recorded against a reward pool.
 */
public interface GameJiaChengDao {
	/**
	 * 获取属于某个奖池的用户个数
	 * @param rewardId
	 * @return
	 */
	public int getUserCountByRewardId(int rewardId);
	
}
