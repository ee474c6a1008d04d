/*
 * Stores and reads CardDistribution records by forwarding each call to an injected BaseDao.
 * Insert, update by id, count, paged search by an example object and lookup by seqid each map to
 * one DAO call. setBaseDao must run before any other method, or the call hits a null field.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardDistribution;

import java.util.ArrayList;
import java.util.List;

public class CardDistributionBoImpl implements CardDistributionBo {
	/**
	 * Shared by every method; it is set only through setBaseDao.
	 */
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/**
	 * 插入记录
	 */
	@Override
	public void insert(CardDistribution cd) {
		 baseDao.insert(cd); 
	}
	/**
	 * 修改
	 */
	@Override
	public void update(CardDistribution cd) {
		  baseDao.updateById(cd);
	}
	
	/**
	 * 统计记录
	 */
	@Override
	public int count(CardDistribution cd){
		return baseDao.count(cd);
	}
	@Override
	public List<CardDistribution> find(CardDistribution activity, Page page) {
		// A null example returns a new empty list and never reaches the DAO.
		if(activity == null) return new ArrayList<CardDistribution>();
		return baseDao.findByObject(CardDistribution.class, activity, page);
	}
	
	@Override
	public CardDistribution find(long seqid) {
		return baseDao.findById(CardDistribution.class, seqid);
	}
}
