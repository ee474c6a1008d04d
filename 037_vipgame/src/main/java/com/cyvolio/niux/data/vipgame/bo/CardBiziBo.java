package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardBizi;

import java.util.List;

/**
 * Data access for CardBizi. Besides CRUD it offers a find overload with an explicit order-by
 * column.
 */
public interface CardBiziBo {
	/**
	 * 插入一条冲值消费卡币值信息
	 * @param cardBizi
	 */
	public void insert(CardBizi cardBizi);
	/**
	 * 修改充值消费卡币值
	 * @param cardBizi
	 */
	public void update(CardBizi cardBizi);
	/**
	 * 查找充值消费卡币值，统计数量
	 * @param cardBizi
	 * @return int
	 */
	public int count(CardBizi cardBizi);
	/**
	 * 查找充值消费卡币值
	 * @param cardBizi
	 * @param page
	 * @return 
	 */
	public List<CardBizi> find(CardBizi cardBizi, Page page);
	
	public CardBizi find(long seqId);
	/**
	 * 查询
	 * @param cardBizi
	 * @param orderby 例如"seqid"
	 * @param page
	 * @return
	 */
	public List<CardBizi> find(CardBizi cardBizi, String orderby, Page page);
	
	/**
	 * A count overload that takes an actno and a raw argument array.
	 */
	public int count(String actno, Object[] args);
}
