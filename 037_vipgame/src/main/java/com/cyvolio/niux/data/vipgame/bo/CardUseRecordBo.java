/*
 * Contract for CardUseRecord records: insert, update, count, paged search by an example object,
 * and lookup by seqid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardUseRecord;

import java.util.List;

public interface CardUseRecordBo
{
	/**
	 * 插入激活记录
	 */
	public  void insert(CardUseRecord cur);
	/**
	 * 修改激活记录
	 */
	public  void update(CardUseRecord cur);
	/**
	 * 统计激活记录
	 */
	public int count(CardUseRecord cur); 
	/**
	 * 查询激活记录
	 */
	public List<CardUseRecord> find(CardUseRecord cur,Page page);
	
	public CardUseRecord find(long seqid);

}
