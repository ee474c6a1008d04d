/*
 * Manages CounterAttack records through the injected BaseDao: insert, delete by id, update, count,
 * paged query by example and lookup by id. One overload of find instead queries Activity records
 * by example with default paging.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.CounterAttack;

import java.util.ArrayList;
import java.util.List;

public class CounterAttackBoImpl implements CounterAttackBo {

	private BaseDao  baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/**
	 * 插入
	 * @param activity
	 */
	public void  insert(CounterAttack activity){
		baseDao.insert(activity);		
	}
	/**
	 * 删除
	 * @param id
	 */
	public void delete(long id){
		baseDao.deleteById(CounterAttack.class,id);
	}
	/**
	 * 更新
	 * @param activity
	 */
	public void update(CounterAttack activity){
		baseDao.updateById(activity);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CounterAttack act) {
		return baseDao.count(act);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CounterAttack> find(CounterAttack ca,Page page) {
		// Unlike the Activity overload, there is no null check here, so a null example is passed
		// straight to the DAO.
		return baseDao.findByObject(CounterAttack.class, ca, page);
	}
	/**
	 * 返回记录集合
	 */
	public List<Activity> find(Activity activity) {
		if(activity==null){
			return new ArrayList<Activity>();
		}
		// Queries the Activity type with a new default Page; a null example returns an empty list
		// without a database call.
		return baseDao.findByObject(Activity.class, activity, new Page());
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CounterAttack find(long seqid){
		return baseDao.findById(CounterAttack.class, seqid);
	}

}
