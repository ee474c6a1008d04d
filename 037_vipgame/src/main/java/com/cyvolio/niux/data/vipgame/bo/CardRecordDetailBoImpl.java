/*
 * Handles CardRecordDetail records by passing each call straight to an injected BaseDao, one DAO
 * call per method. setBaseDao has to be called first, because every method reads the baseDao
 * field.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardRecordDetail;

import java.util.ArrayList;
import java.util.List;

public class CardRecordDetailBoImpl implements CardRecordDetailBo {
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
	public void insert(CardRecordDetail crd) {
		 baseDao.insert(crd); 
	}
	/**
	 * 修改激活记录
	 */
	@Override
	public void update(CardRecordDetail crd) {
		 baseDao.updateById(crd);
	}
	
	/**
	 * 统计激活记录
	 */
	@Override
	public int count(CardRecordDetail crd) {
		return baseDao.count(crd);
	}	
	@Override
	public List<CardRecordDetail> find(CardRecordDetail crd, Page page) {
		// A null example returns a new empty list without a DAO query. A non-null example is
		// passed on with the page unchanged.
		if(crd == null) return new ArrayList<CardRecordDetail>();
		return baseDao.findByObject(CardRecordDetail.class, crd, page);
	}
	
	@Override
	public CardRecordDetail find(long seqid) {
		return baseDao.findById(CardRecordDetail.class, seqid);
	}
}
