package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.LotteryInfoRecord;

import java.util.List;

/**
 * Lottery info records, with lookups by seqId or by bonus and deletion by string id.
 */
public interface LotteryInfoRecordBo {
	/**
	 * 插入一条对象
	 * 
	 * @param lotteryInfoRecord
	 */
	void insert(LotteryInfoRecord lotteryInfoRecord);

	/**
	 * 根据查询条件查询对象集合
	 * 
	 * @param lotteryInfoRecord
	 * @return
	 */
	List<LotteryInfoRecord> find(LotteryInfoRecord lotteryInfoRecord);

	/**
	 * 根据查询条件查询对象分页結果
	 * 
	 * @param lotteryInfoRecord
	 * @param page
	 * @return
	 */
	List<LotteryInfoRecord> find(LotteryInfoRecord lotteryInfoRecord, Page page);

	/**
	 * 计算对象的记录数
	 * 
	 * @param lotteryInfoRecord
	 * @return
	 */
	int count(LotteryInfoRecord lotteryInfoRecord);

	/**
	 * 根据seqId查找对象
	 * 
	 * @param seqId
	 * @return
	 */
	LotteryInfoRecord find(Long seqId);
	
	/**
	 * Looks up a record by bonus value rather than by its key.
	 */
	LotteryInfoRecord find(Integer bonus);

	/**
	 * 根据seqId修改对象
	 * 
	 * @param lotteryInfoRecord
	 */
	void update(LotteryInfoRecord lotteryInfoRecord);
	
	/**
	 * Deletes by a string id, unlike find, which uses a Long seqId.
	 */
	void deleteById(String id);
}
