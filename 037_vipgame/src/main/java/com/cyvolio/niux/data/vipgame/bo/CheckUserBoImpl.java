/*
 * Handles CheckUser records through an injected BaseDao. It also exposes the DAO's raw SQL calls
 * to callers through execute and executeQuery. Every method reads baseDao, so setBaseDao must run
 * first.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CheckUser;

import java.util.List;

public class CheckUserBoImpl implements CheckUserBo {
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * No null check here: the example and page go to the DAO as given.
	 */
	public List<CheckUser> findCheckUser(CheckUser cu, Page page) {
		return baseDao.findByObject(CheckUser.class, cu, page);
	}

	@Override
	public int count(CheckUser cu) {
		return baseDao.count(cu);
	}

	@Override
	public void update(CheckUser cu){
		baseDao.updateById(cu);
	}

	@Override
	public void insert(CheckUser cu) {
		baseDao.insert(cu); 
	}

	@Override
	public void delete(Long seqId) {
		// Deletes by the boxed seqId. Passing null sends null on to deleteById.
		baseDao.deleteById(CheckUser.class, seqId);
	}
	
	@Override
	public void execute(String sql, List<Object> params) {
		// Sends the caller's SQL and parameters to the DAO unchanged; this class builds no SQL
		// itself.
		baseDao.execute(sql, params);
	}

	@Override
	public List executeQuery(Class clazz, String sql, List params) {
		// Returns whatever list the DAO builds for clazz; the list is untyped, so callers cast its
		// elements.
		return baseDao.executeQuery(clazz, sql, params);
	}
	
}
