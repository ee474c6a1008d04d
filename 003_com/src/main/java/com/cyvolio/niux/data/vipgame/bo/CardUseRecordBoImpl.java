/*
 * Stores and queries CardUseRecord records by forwarding each call to the injected BaseDao, set
 * through setBaseDao before use.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardUseRecord;

import java.util.ArrayList;
import java.util.List;

public class CardUseRecordBoImpl implements CardUseRecordBo {

	private BaseDao  baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(CardUseRecord cur){
		baseDao.insert(cur);		
	}
	@Override
	public void update(CardUseRecord cur){
		baseDao.updateById(cur);	
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CardUseRecord cur) {
		return baseDao.count(cur);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CardUseRecord> find(CardUseRecord cur,Page page) {
		// A null example returns a new empty list without a database call, so findByObject only
		// ever sees a non-null example.
		if(cur==null){
			return new ArrayList<CardUseRecord>();
		}
		return baseDao.findByObject(CardUseRecord.class, cur, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CardUseRecord find(long seqid){
		return baseDao.findById(CardUseRecord.class, seqid);
	}
}
