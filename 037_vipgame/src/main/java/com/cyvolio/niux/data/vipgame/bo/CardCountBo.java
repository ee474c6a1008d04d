package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardCount;

import java.util.List;

/**
 * Access to counted cards. Both update_use methods change counts under a row lock and report the
 * outcome as an int code.
 */
public interface CardCountBo {
	/**
	 * 插入一条计数卡信息
	 * @param cardCount
	 */
	public void insert(CardCount cardCount);
	/**
	 * 修改计数卡信息
	 * @param cardCount
	 */
	public void update(CardCount cardCount);

	/**
	 * 修改计数卡信息,锁定数据库表
	 * @param cardCount
	 */
	public int update_use(CardCount cardCount);
	/**
	 * 使用卡或退卡
	 * @param actNo
	 * @param cardType
	 * @param use true为使用,false为退回
	 */
	public int update_use(String actNo,int cardType, boolean use);
	/**
	 * 查找计数卡信息，统计数量
	 * @param cardCount
	 * @return int
	 */	
	public int count(CardCount cardCount);
	/**
	 * 查找计数卡信息
	 * @param cardCount
	 * @param page
	 * @return
	 */
	public List<CardCount> find(CardCount cardCount, Page page);
	/**
	 * 查找计数卡信息根据seqid
	 * @param seqid
	 * @return
	 */
	public CardCount find(long seqid);
	
	/**
	 * 自定义语句
	 * @param class1
	 * @param sql
	 * @param list
	 * @return
	 */
	public List executeQuery(Class class1, String sql, List list);
}
