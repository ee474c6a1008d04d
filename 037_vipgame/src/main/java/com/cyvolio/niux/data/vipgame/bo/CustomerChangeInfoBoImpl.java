/*
 * Handles CustomerChangeInfo records by passing each call to an injected BaseDao. setBaseDao must
 * run first.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerChangeInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerChangeInfoBoImpl implements CustomerChangeInfoBo {
	
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	/**
	 * 插入一条客户修改信息
	 */
	@Override
	public void insert(CustomerChangeInfo cc) {
		baseDao.insert(cc);
	}
	
	/**
	 * 更新客户修改信息
	 */
	@Override
	public void update(CustomerChangeInfo cc) {
		baseDao.updateById(cc);
	}

	@Override
	public int count(CustomerChangeInfo cc) {
		return baseDao.count(cc);
	}
	@Override
	public List<CustomerChangeInfo> findCustomerChangeInfo(CustomerChangeInfo cc,Page page) {
		// A null example returns a new empty list and skips the DAO.
		if(cc == null) return new ArrayList<CustomerChangeInfo>();
		return baseDao.findByObject(CustomerChangeInfo.class, cc, page);
	}
}
