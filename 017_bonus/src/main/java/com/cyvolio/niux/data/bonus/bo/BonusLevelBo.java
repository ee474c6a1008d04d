/*
 * Contract for reading and saving bonus levels one at a time, by level number, or as a batch keyed
 * by Integer.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BonusLevel;

import java.util.List;
import java.util.Map;

public interface BonusLevelBo {
	List<BonusLevel> find(BonusLevel bonusLevel, Page page );
	void insert(BonusLevel bl);
	void update(BonusLevel bl);
	void update(Map<Integer,BonusLevel> bonusLevels);
	
	BonusLevel find(Integer level);
}
