/*
 * Business-object contract for LotteryInfo records. An example LotteryInfo (so) acts as the filter
 * for the plain list query, the paged list query and count.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.LotteryInfo;

import java.util.List;

/**
 * Lookups take Long or Integer keys, but deletion takes a String id.
 */
public interface LotteryInfoBo {
	
	/**
	 * 新增实例
	 */
	void insert(LotteryInfo lotteryInfo);
	
	/**
	 * 根据优化对象查询记录集
	 */
	List<LotteryInfo> find(LotteryInfo so);
	
	/**
	 * 根据优化对象查询记录集(分页)
	 */
	List<LotteryInfo> find(LotteryInfo so,Page page);
	
	/**
	 * 根据优化对象查询总数
	 */
	int count(LotteryInfo so);
	
	/**
	 * 根据主键查询实例
	 */
	LotteryInfo find(Long id);
	/**
	 * 根据主键查询实例
	 */
	LotteryInfo find(Integer id);
	
	/**
	 * 更新实例
	 */
	void update(LotteryInfo lotteryInfo);
	
	/**
	 * 删除实例
	 */
	void deleteById(String id);	
}
