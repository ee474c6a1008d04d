/*
 * Declares data access for bonus transaction records: inserting one, paged searches and counts by
 * an example record with an optional user and business code, date-range listings, and today's
 * bonus for given business codes.
 */
package com.cyvolio.niux.data.bonus.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.List;

public interface BonusTransDao {
	public void insert(BonusTrans bonusTrans);
	public List<BonusTrans> find(BonusTrans bonusTrans,Page page);
	public int count(String userId,BonusTrans bonusTrans);
	public List<BonusTrans> find(BonusTrans bonusTrans,String bizCode,Page page);
	public int count(String userId,String bizCode,BonusTrans bonusTrans);
	
	public List<BonusTrans> findDateSub(String sDate,String eDate,Page page);
	public List<BonusTrans> findPeriod(String userId,String sDate,String eDate,Page page);
	
	public Integer getTodayBonus(String bizCodes);

}
