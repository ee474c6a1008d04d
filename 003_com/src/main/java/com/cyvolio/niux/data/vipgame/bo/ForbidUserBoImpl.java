/*
 * Persists and looks up ForbidUser records through the BaseDao set by setBaseDao. No method here
 * checks for a null argument before delegating.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ForbidUser;

import java.util.List;

public class ForbidUserBoImpl implements ForbidUserBo {
	private BaseDao  baseDao;
	@Override
	/** 
	 * 插入
	 */
	public void insert( ForbidUser user){
		baseDao.insert(user);
	}
	@Override
	/**
	 * 更新
	 */
	public void update(ForbidUser user){
		baseDao.updateById(user);
	}
	@Override
	/**
	 * 返回一条记录
	 */
	public ForbidUser find(long seqid){
		return baseDao.findById(ForbidUser.class, seqid);
	}
	@Override
	/**
	 * 返回记录集合
	 */
	public List<ForbidUser> find(ForbidUser user){
		// The one-argument find uses a new default Page, while the two-argument find lets the
		// caller choose paging; both query ForbidUser by example.
		return baseDao.findByObject(ForbidUser.class, user, new Page());
	}
	@Override
	public List<ForbidUser> find(ForbidUser user,Page page){
		return baseDao.findByObject(ForbidUser.class, user, page);
	}
	@Override
	/**
	 * 返回记录数
	 */
	public int count(ForbidUser user) {
		return baseDao.count(user);
	}
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
