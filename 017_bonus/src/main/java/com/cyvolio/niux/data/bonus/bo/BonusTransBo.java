/*
 * Contract for recording bonus-point transactions and querying them. It offers single lookups by
 * user and seqId or by the bizNo, transNo and direction key, and paged and counted searches
 * optionally narrowed by an actNoArr string. It also covers date-based queries, today's total and
 * DTO record listings.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.dto.BonusTransDTO;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.List;

public interface BonusTransBo {
	BonusTrans find(String userId, long seqId);
	void insert(BonusTrans bonusTrans);
	BonusTrans find(String userId, String bizNo, String transNo, String directtype);

	int count(BonusTrans pTrans);
	List<BonusTrans> find(BonusTrans bonusTrans,Page page );
	
	int count(BonusTrans pTrans,String actNoArr);
	List<BonusTrans> find(BonusTrans bonusTrans,String actNoArr,Page page );
	
	List<BonusTrans> findDateSub(String userId,String transDirect,Page page );
	List<BonusTrans> findPeriod(String userId, String startDate, String endDate, Page page);	
	Integer getTodayBonus(String userId);

	List<BonusTransDTO> getBonusRecords(String userId,Page page);
	List<BonusTransDTO> getBonusRecords(String userId,String transDirect,Page page);

	int countBonusRecords(String userId,String transDirect);
	int countBonusRecords(String userId);

}
