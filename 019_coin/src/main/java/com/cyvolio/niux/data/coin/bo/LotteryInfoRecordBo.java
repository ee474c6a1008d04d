/*
 * Business-object contract for LotteryInfoRecord rows, shaped like LotteryInfoBo. An example
 * object (so) filters the plain list, the paged list and the count.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.LotteryInfoRecord;

import java.util.List;

/**
 * The primary-key lookup accepts Long or Integer, while deleteById takes a String id.
 */
public interface LotteryInfoRecordBo {
	
	/**
	 * 新增实例
	 */
	void insert(LotteryInfoRecord lotteryInfoRecord);
	
	/**
	 * 根据优化对象查询记录集
	 */
	List<LotteryInfoRecord> find(LotteryInfoRecord so);
	
	/**
	 * 根据优化对象查询记录集(分页)
	 */
	List<LotteryInfoRecord> find(LotteryInfoRecord so,Page page);
	
	/**
	 * 根据优化对象查询总数
	 */
	int count(LotteryInfoRecord so);
	
	/**
	 * 根据主键查询实例
	 */
	LotteryInfoRecord find(Long id);
	/**
	 * 根据主键查询实例
	 */
	LotteryInfoRecord find(Integer id);
	
	/**
	 * 更新实例
	 */
	void update(LotteryInfoRecord lotteryInfoRecord);
	
	/**
	 * 删除实例
	 */
	void deleteById(String id);	
}
