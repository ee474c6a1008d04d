/*
 * Implements TempPasswordBo by handing each call to a BaseDao set through setBaseDao. It passes
 * TempPassword.class where the DAO needs the entity type.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TempPassword;

import java.util.List;

public class TempPasswordBoImpl implements TempPasswordBo {
	/**
	 * Carries no injection annotation, so it stays null until setBaseDao is called, and every
	 * method dereferences it.
	 */
	private BaseDao baseDao;

	@Override
	public void update(TempPassword temppassword) {

		this.baseDao.updateById(temppassword);
	}

	@Override
	public void insert(TempPassword temppassword) {

		this.baseDao.insert(temppassword);
	}

	@Override
	public TempPassword find(long seqid) {
		return this.baseDao.findById(TempPassword.class, seqid);
	}

	@Override
	public List<TempPassword> find(TempPassword temppassword) {
		// The variant without a page passes a new Page instead of null, so both find overloads go
		// through the same findByObject call.
		return this.baseDao.findByObject(TempPassword.class, temppassword, new Page());
	}

	@Override
	public List<TempPassword> find(TempPassword tempPassword, Page page) {
		return this.baseDao.findByObject(TempPassword.class, tempPassword, page);
	}

	@Override
	public int count(TempPassword tempPassword) {
		return this.baseDao.count(tempPassword);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	

}
