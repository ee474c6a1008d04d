/*
 * Handles CounterAttack records through an injected BaseDao, one DAO call per method. It also
 * holds an extra find overload for Activity records that the interface does not declare.
 * setBaseDao must run before any call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.CounterAttack;

import java.util.ArrayList;
import java.util.List;

public class CounterAttackBoImpl implements CounterAttackBo {
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(CounterAttack activity) {
		 baseDao.insert(activity); 
	}
	@Override
	public void delete(long seqid) {
		 baseDao.deleteById(CounterAttack.class, seqid); 
	}
	@Override
	public void update(CounterAttack activity) {
		 baseDao.updateById(activity);
	}
	@Override
	public int count(CounterAttack activity) {
		return baseDao.count(activity);
	}	
	@Override
	public List<CounterAttack> find(CounterAttack ca, Page page) {
		// No null check here: the example and page go to the DAO as given.
		return baseDao.findByObject(CounterAttack.class, ca, page);
	}

	/**
	 * Reachable only through a CounterAttackBoImpl reference, not through CounterAttackBo.
	 */
	public List<Activity> find(Activity activity) {
		// A null example returns an empty list without a query.
		if(activity == null) return new ArrayList<Activity>();
		// A new Page is built on each call, so paging follows that object's own defaults.
		return baseDao.findByObject(Activity.class, activity, new Page());
	}
	
	@Override
	public CounterAttack find(long seqid) {
		return baseDao.findById(CounterAttack.class, seqid);
	}
}
