package com.cyvolio.niux.data.jinzuanbiz.bo;

/**
 * Business-layer access to bonus-boost records.
 */
public interface GameJiaChengBo {
	/**
	 * 获取属于某个奖池的用户个数
	 * @param rewardId
	 * @return
	 */
	public int getUserCountByRewardId(int rewardId);
	
}
