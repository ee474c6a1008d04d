package com.cyvolio.niux.data.vipgame.dao.crystal;

/**
 * Data access for the crystal table, where there is one balance per userId.
 */
public interface CrystalDao {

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
