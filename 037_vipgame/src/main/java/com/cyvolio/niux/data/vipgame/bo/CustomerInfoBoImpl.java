/*
 * Handles CustomerInfo records: paged search by example, lookup by id, insert, count and update by
 * id. Each method is one call on the injected baseDao field, which setBaseDao must set first.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;

import java.util.List;

/**
 * It extends BaseDaoImpl, but none of its methods call inherited DAO methods; all of them go
 * through the baseDao field.
 */
public class CustomerInfoBoImpl extends BaseDaoImpl implements CustomerInfoBo {
	
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<CustomerInfo> find(CustomerInfo customerInfo, Page page) {
		// No null check: a null example is passed to findByObject as it is.
		return baseDao.findByObject(CustomerInfo.class, customerInfo, page);
	}
	
	/**
     * 根据seqId查询
     * @param id seqId
     * @return CustomerInfo
     */
	@Override
	public CustomerInfo findById(long id) {
		return baseDao.findById(CustomerInfo.class, id);
	}
	
	/**
	 * 插入一条客户信息
	 * @param customerInfo 客户信息
	 */
	@Override
	public void insert(CustomerInfo customerInfo) {
		baseDao.insert(customerInfo);
	}
	
	/**
	 * 统计客户信息记录数
	 * @param customerInfo 查询条件
	 * @return int
	 */
	@Override
	public int count(CustomerInfo customerInfo) {
		return baseDao.count(customerInfo);
	}
	
	/**
	 * 修改客户信息
	 * @param customerInfo 客户信息
	 */
	@Override
	public void update(CustomerInfo customerInfo) {
		baseDao.updateById(customerInfo);
	}
}
