package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.LotteryInfo;

import java.util.List;

/**
 * Lottery info entries; besides lookup by seqId there is a lookup by bonus amount.
 */
public interface LotteryInfoBo {
	/**
	 * 插入一条对象
	 * 
	 * @param lotteryInfo
	 */
	void insert(LotteryInfo lotteryInfo);

	/**
	 * 根据查询条件查询对象集合
	 * 
	 * @param lotteryInfo
	 * @return
	 */
	List<LotteryInfo> find(LotteryInfo lotteryInfo);

	/**
	 * 根据查询条件查询对象分页結果
	 * 
	 * @param lotteryInfo
	 * @param page
	 * @return
	 */
	List<LotteryInfo> find(LotteryInfo lotteryInfo, Page page);

	/**
	 * 计算对象的记录数
	 * 
	 * @param lotteryInfo
	 * @return
	 */
	int count(LotteryInfo lotteryInfo);

	/**
	 * 根据seqId查找对象
	 * 
	 * @param seqId
	 * @return
	 */
	LotteryInfo find(Long seqId);
	
	/**
	 * Returns the first entry with this bonus value, or null if there is none.
	 */
	LotteryInfo find(Integer bonus);

	/**
	 * 根据seqId修改对象
	 * 
	 * @param lotteryInfo
	 */
	void update(LotteryInfo lotteryInfo);
	
	/**
	 * Deletes by a string id.
	 */
	void deleteById(String id);
}
