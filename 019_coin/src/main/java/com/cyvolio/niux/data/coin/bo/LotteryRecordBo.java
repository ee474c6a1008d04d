/*
 * Business-object contract for LotteryRecord rows, with example-object (so) queries and counts.
 * summary turns the same kind of filter into LotteryDataDTO aggregate rows, and findByOrderId
 * looks a record up by order number.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.dto.LotteryDataDTO;
import com.cyvolio.niux.data.coin.vo.LotteryRecord;

import java.util.List;

/**
 * Key lookups here take Long or String, unlike the Long/Integer pair in LotteryInfoBo.
 */
public interface LotteryRecordBo {
	
	/**
	 * 新增实例
	 */
	void insert(LotteryRecord lotteryRecord);
	
	/**
	 * 根据优化对象查询记录集
	 */
	List<LotteryRecord> find(LotteryRecord so);
	
	/**
	 * 根据优化对象查询记录集(分页)
	 */
	List<LotteryRecord> find(LotteryRecord so,Page page);
	
	/**
	 * 根据优化对象查询总数
	 */
	int count(LotteryRecord so);
	
	/**
	 * 根据优化对象汇总统计
	 */
	public List<LotteryDataDTO> summary(LotteryRecord so);
	
	/**
	 * 根据主键查询实例
	 */
	LotteryRecord find(Long id);
	/**
	 * 根据主键查询实例
	 */
	LotteryRecord find(String id);
	
	/**
	 * 根据订单号查找单条记录
	 */
	LotteryRecord findByOrderId(String orderId);
	
	/**
	 * 更新实例
	 */
	void update(LotteryRecord lotteryRecord);
	
	/**
	 * 删除实例
	 */
	void deleteById(String id);	
}
