/*
 * Declares sign-in record access: paged search and count by example, lookups by user with a record
 * id or a sign date, the user's latest sign-in, insert with an isUpdateBonus flag, and update.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;

import java.util.List;

public interface SignRecordBo {
	
	public List<SignRecord> find(SignRecord signRecord,Page page);
	
	public int count(SignRecord signRecord);
	
	public SignRecord find(String userId, Long recordId);
	
	public SignRecord find(String userId,String signDate);
	
	public SignRecord findLatestSign(String userId);
	
	public SignRecord insert(SignRecord signRecord, boolean isUpdateBonus);
	
	public void update(SignRecord signRecord);
}
