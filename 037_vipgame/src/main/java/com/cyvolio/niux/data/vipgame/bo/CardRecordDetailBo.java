/*
 * Contract for CardRecordDetail records: insert, update, count, paged search by an example object,
 * and fetch of one record by seqid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardRecordDetail;

import java.util.List;

public interface CardRecordDetailBo
{
	/**
	 * 插入激活记录
	 */
	public  void insert(CardRecordDetail crd);
	/**
	 * 修改激活记录
	 */
	public  void update(CardRecordDetail crd);
	/**
	 * 统计激活记录
	 */
	public int count(CardRecordDetail crd); 
	/**
	 * 查询激活记录
	 */
	public List<CardRecordDetail> find(CardRecordDetail crd,Page page);
	
	public CardRecordDetail find(long seqid);

}
