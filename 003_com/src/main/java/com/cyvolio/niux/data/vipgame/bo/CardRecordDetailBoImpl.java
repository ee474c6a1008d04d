/*
 * Stores and queries CardRecordDetail records by forwarding each call to the BaseDao set through
 * setBaseDao, which must happen before any method runs.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardRecordDetail;

import java.util.ArrayList;
import java.util.List;

public class CardRecordDetailBoImpl implements CardRecordDetailBo {

	private BaseDao  baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(CardRecordDetail crd){
		baseDao.insert(crd);		
	}
	@Override
	public void update(CardRecordDetail crd){
		baseDao.updateById(crd);	
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CardRecordDetail crd) {
		return baseDao.count(crd);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CardRecordDetail> find(CardRecordDetail crd,Page page) {
		// A null example gets a new empty list without a database call, so findByObject is only
		// called with a non-null example.
		if(crd==null){
			return new ArrayList<CardRecordDetail>();
		}
		return baseDao.findByObject(CardRecordDetail.class, crd, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CardRecordDetail find(long seqid){
		return baseDao.findById(CardRecordDetail.class, seqid);
	}
	
}
