/*
 * Contract for recording GrowHistory entries against a MemberShip, including sign-in entries that
 * also take signDay and aCode, plus plain update and insert of one entry.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

public interface GrowHistoryBo {

	public void addGrowHistory(GrowHistory growHistory,
			MemberShip memberShip) throws Exception;
	
	/**
	 * 签到
	 * 
	 * @param growHistory
	 * @param memberShip
	 * @param signDay
	 * @param aCode
	 * @throws XLRuntimeException
	 * @throws Exception
	 */
	public void signGrowHistory(GrowHistory growHistory,
			MemberShip memberShip, String signDay, String aCode) throws XLRuntimeException,Exception;
	
	
	
	/**
	 * update and insert declare no checked exceptions, unlike the two methods above.
	 */
	public abstract void update(GrowHistory vo);
	
	public abstract void insert(GrowHistory vo);

}
