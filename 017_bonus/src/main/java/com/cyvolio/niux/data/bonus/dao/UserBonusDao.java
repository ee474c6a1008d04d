/*
 * Persistence contract for per-user bonus accounts. It looks up a UserBonus by user id, or by
 * update session with a SqlLock mode, and also inserts, updates and runs bonusStatus-filtered
 * aggregate queries.
 */
package com.cyvolio.niux.data.bonus.dao;

import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.bonus.vo.BonusLevel;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.util.List;

public interface UserBonusDao {

	public void update(UserBonus userBonus);

	public void insert(UserBonus userBonus);

	public UserBonus find(String userId);

	public UserBonus find(String updateSession, SqlLock sqlLock);
	
	public List<BonusLevel> getBonusLevelUserNum(int bonusStatus);
	
	public List<UserBonus> getTopBonusUser(int topnum, int bonusStatus);
}
