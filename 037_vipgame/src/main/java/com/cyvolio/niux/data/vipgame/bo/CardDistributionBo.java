package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardDistribution;

import java.util.List;

/**
 * Data access for CardDistribution: insert, update, count, paged find and lookup by id.
 */
public interface CardDistributionBo {
	/**
	 * 插入一条冲值消费卡币值信息
	 * @param cardDistribution
	 */
	public void insert(CardDistribution cardDistribution);
	/**
	 * 修改充值消费卡币值
	 * @param cardDistribution
	 */
	public void update(CardDistribution cardDistribution);
	/**
	 * 查找充值消费卡币值，统计数量
	 * @param cardDistribution
	 * @return int
	 */
	public int count(CardDistribution cardDistribution);
	/**
	 * 查找充值消费卡币值
	 * @param cardDistribution
	 * @param page
	 * @return 
	 */
	public List<CardDistribution> find(CardDistribution cardDistribution, Page page);
	
	/**
	 * Looks up a single card distribution by its seqId.
	 */
	public CardDistribution find(long seqId);
}
