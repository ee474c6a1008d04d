/*
 * Declares storage of rebate records: insert, update matched on orderId, and count or paged find
 * using a GoldRebate whose fields act as filters.
 */
package com.cyvolio.niux.data.goldrebate.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.goldrebate.vo.GoldRebate;

import java.util.List;

public interface GoldRebateDao {

	/**
	 * 插入
	 */
	void insert(GoldRebate goldRebate);
	
	/**
	 * 通过orderId更新返利
	 */
	void updateByOrderId(GoldRebate goldRebate);
	
	/**
	 * 统计
	 */
	Integer count(GoldRebate goldRebate);

	/**
	 * 查询
	 */
	List<GoldRebate> find(GoldRebate goldRebate, Page page); 
}
