/*
 * Stores and queries CardDistribution records by forwarding each call to the injected BaseDao,
 * which must be set through setBaseDao before use.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardDistribution;

import java.util.ArrayList;
import java.util.List;

public class CardDistributionBoImpl implements CardDistributionBo {

	private BaseDao  baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(CardDistribution cd){
		baseDao.insert(cd);	
	}
	@Override
	public void update(CardDistribution cd){
		baseDao.updateById(cd);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CardDistribution cd) {
		return baseDao.count(cd);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CardDistribution> find(CardDistribution cd,Page page) {
		// A null example is answered with a new empty list and no database call, so findByObject
		// is only reached with a non-null example.
		if(cd==null){
			return new ArrayList<CardDistribution>();
		}
		return baseDao.findByObject(CardDistribution.class, cd, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CardDistribution find(long seqid){
		return baseDao.findById(CardDistribution.class, seqid);
	}

}
