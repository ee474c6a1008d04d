/*
 * Handles CardUseRecord records with the same pattern: each method makes one call to an injected
 * BaseDao. setBaseDao must run before use, because all methods read the field.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardUseRecord;

import java.util.ArrayList;
import java.util.List;

public class CardUseRecordBoImpl implements CardUseRecordBo {
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/**
	 * 插入激活记录
	 */
	@Override
	public void insert(CardUseRecord cur) {
		 baseDao.insert(cur); 
	}
	/**
	 * 修改激活记录
	 */
	@Override
	public void update(CardUseRecord cur) {
		 baseDao.updateById(cur);
	}
	
	/**
	 * 统计激活记录
	 */
	@Override
	public int count(CardUseRecord cur) {
		return baseDao.count(cur);
	}	
	@Override
	public List<CardUseRecord> find(CardUseRecord cur, Page page) {
		// A null example returns a fresh empty list, so callers never receive null here.
		if(cur == null) return new ArrayList<CardUseRecord>();
		return baseDao.findByObject(CardUseRecord.class, cur, page);
	}
	
	@Override
	public CardUseRecord find(long seqid) {
		return baseDao.findById(CardUseRecord.class, seqid);
	}
}
