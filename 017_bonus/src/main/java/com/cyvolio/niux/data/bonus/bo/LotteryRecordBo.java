package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.dto.LotteryBonusDataDTO;
import com.cyvolio.niux.data.bonus.vo.LotteryRecord;

import java.util.List;

/**
 * Lottery draw records, with lookups by seqId, by string id or by order id, plus summaries.
 */
public interface LotteryRecordBo {
	/**
	 * 插入一条对象
	 * 
	 * @param lotteryRecord
	 */
	void insert(LotteryRecord lotteryRecord);

	/**
	 * 根据查询条件查询对象集合
	 * 
	 * @param lotteryRecord
	 * @return
	 */
	List<LotteryRecord> find(LotteryRecord lotteryRecord);

	/**
	 * 根据查询条件查询对象分页結果
	 * 
	 * @param lotteryRecord
	 * @param page
	 * @return
	 */
	List<LotteryRecord> find(LotteryRecord lotteryRecord, Page page);

	/**
	 * 计算对象的记录数
	 * 
	 * @param lotteryRecord
	 * @return
	 */
	int count(LotteryRecord lotteryRecord);

	/**
	 * 根据seqId查找对象
	 * 
	 * @param seqId
	 * @return
	 */
	LotteryRecord find(Long seqId);
	/**
	 * A String overload next to find(Long); passing a null literal is ambiguous and will not
	 * compile.
	 */
	LotteryRecord find(String id);
	
	/**
	 * Looks up the record tied to an external order id.
	 */
	LotteryRecord findByOrderId(String orderId) ;

	/**
	 * 根据seqId修改对象
	 * 
	 * @param lotteryRecord
	 */
	void update(LotteryRecord lotteryRecord);
	
	/**
	 * 
	 * 统计所有抽奖的人数和总奖励的积分数
	 * @param pLotteryRecord
	 * @return
	 */
	List<LotteryBonusDataDTO> summary(LotteryRecord pLotteryRecord);
	
	/**
	 * Deletes by a string id.
	 */
	void deleteById(String id);
}
