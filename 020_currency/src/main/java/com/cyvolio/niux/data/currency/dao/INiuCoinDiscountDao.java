package com.cyvolio.niux.data.currency.dao;

/**
 * 牛币折扣表 niucoin_discount
 */
public interface INiuCoinDiscountDao {

	/**
	 * 代理商已有的折扣中，金额区间 (startNum, endNum] 与给定区间相交的条数
	 */
	public int checkRegionNum(String agentId, int startNum, int endNum);

	/**
	 * 同上，不算 seqId 这一条（修改时用）
	 */
	public int checkRegionNum(String agentId, int startNum, int endNum, long seqId);
}
