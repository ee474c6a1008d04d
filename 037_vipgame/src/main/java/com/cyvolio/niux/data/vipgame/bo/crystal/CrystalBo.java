package com.cyvolio.niux.data.vipgame.bo.crystal;

/**
 * Business interface for a user's crystal balance.
 */
public interface CrystalBo {

	/**
	 * 获取水晶的数量
	 * @param userId
	 * @return
	 */
	int getCrystalNumByUserId(String userId);

	/**
	 * 使用水晶
	 * @param userId
	 * @param crystal
	 */
	void useCrystal(String userId, int crystal);
}
