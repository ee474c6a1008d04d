package com.cyvolio.niux.data.vip.bo;

import com.cyvolio.niux.data.vip.vo.UserRebateRecord;
import com.cyvolio.niux.data.vip.vo.UserRebateUseRecord;

/**
 * Ledger operations on user rebates: adding rebates, spending them, and returning failed uses.
 */
public interface UserRebateBo {
	/**
	 * 添加返利记录
	 * @param p_record
	 * @return
	 */
	public UserRebateRecord addRebateRecord(UserRebateRecord p_record);
	/**
	 * 添加使用记录
	 * @param p_useRecord
	 * @param rebateNos
	 * @return
	 */
	public UserRebateUseRecord addRebateUseRecord(UserRebateUseRecord p_useRecord,String[] rebateNos);
	
	/**
	 * 更新使用记录时间戳
	 * @param useRecordNo
	 * @return
	 */
	public UserRebateUseRecord updateRebateUseRecordTimestamp(String useRecordNo);
	
	/**
	 * 将最新返利金额重置为0
	 */
	public void updateRebateInfoLatestRebateSumZero(String userId);
	
	/**
	 * 添加历史返利
	 * @param userId
	 */
	public void addHistoryRebate(String userId,int rebateMoney);
	
	/**
	 * 退回失败的使用记录
	 * @param userId
	 * @param useRecordNo
	 */
	public void updateFailUseRecord(String userId,String useRecordNo);
}
