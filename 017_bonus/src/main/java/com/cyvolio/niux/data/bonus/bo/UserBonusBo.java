/*
 * Contract for a user's bonus balance: lookup by userId, insert and update, freezing and
 * unfreezing, per-level user counts keyed by level, and top-n user rankings, including a form that
 * takes two ints n and m.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.cyvolio.niux.data.bonus.vo.BonusLevel;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.util.List;
import java.util.Map;

public interface UserBonusBo {
	UserBonus find(String userId);
	void update(UserBonus userBonus);
	void insert(UserBonus userBonus);
	
	public Map<Integer,BonusLevel> getBonusLevelUserNum();
	
	public List<UserBonus> getTopBonusUser(int n);
		
	public void update_unfreeze(String userId);
	public void update_freeze(String userId);
	
	public List<UserBonus> getTableTopBonusUser(int n,int m);
}
