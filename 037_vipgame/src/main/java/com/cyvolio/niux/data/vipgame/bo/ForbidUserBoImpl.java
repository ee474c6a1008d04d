/*
 * Maps each ForbidUser operation onto an injected BaseDao. The two example-based finds differ only
 * in where the Page comes from. The baseDao field has to be set through setBaseDao before any
 * call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ForbidUser;

import java.util.List;

public class ForbidUserBoImpl implements ForbidUserBo {
	
	private BaseDao baseDao;

	public void insert(ForbidUser forbidUser) {
		baseDao.insert(forbidUser);
	}

	public void update(ForbidUser forbidUser) {
		baseDao.updateById(forbidUser);
	}

	public ForbidUser find(long seqid) {

		return baseDao.findById(ForbidUser.class, seqid);
	}

	public List<ForbidUser> find(ForbidUser forbidUser) {
		// Builds a fresh Page for each call, so the paging applied is whatever a new Page
		// specifies by default.
		return baseDao.findByObject(ForbidUser.class, forbidUser, new Page());
	}

	public List<ForbidUser> find(ForbidUser forbidUser, Page page) {
		return baseDao.findByObject(ForbidUser.class, forbidUser,
				page);
	}

	public int count(ForbidUser forbidUser) {
		return baseDao.count(forbidUser);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
}
