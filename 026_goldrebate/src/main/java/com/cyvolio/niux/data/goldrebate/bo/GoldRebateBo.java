/*
 * Declares the rebate business operations: insert, update keyed by orderId, count and paged lookup
 * by example, and a single-record lookup by user id and order id.
 */
package com.cyvolio.niux.data.goldrebate.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.goldrebate.vo.GoldRebate;

import java.util.List;

public interface GoldRebateBo {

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
	Integer count(GoldRebate goldProduct);

	/**
	 * 查询
	 */
	List<GoldRebate> find(GoldRebate goldProduct, Page page);

	/**
	 * 通过orderid查出返利
	 */
	GoldRebate findByOrderId(String uid, String orderId);
}
