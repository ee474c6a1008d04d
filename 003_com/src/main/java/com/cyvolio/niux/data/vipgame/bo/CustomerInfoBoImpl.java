/*
 * Reads and writes CustomerInfo records. Although the class extends BaseDaoImpl, every method here
 * delegates to the separately injected BaseDao, so setBaseDao must run before any call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;

import java.util.List;

public class CustomerInfoBoImpl  extends BaseDaoImpl implements CustomerInfoBo{
	private BaseDao  	baseDao;
	
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 查询客户信息 
	 */
	public List<CustomerInfo> find(CustomerInfo info,Page page){
		// There is no null check on info, so a null example goes as is to findByObject together
		// with the caller's Page.
		return baseDao.findByObject(CustomerInfo.class, info, page);
	}
	/**
	 * 根据seqId 查询客户信息
	 * @param seqId
	 * @return
	 */
	public CustomerInfo findById(long seqId){
		return  baseDao.findById(CustomerInfo.class, seqId);
	}
	/**
	 * 插入
	 * @param info
	 */
	public void insert(CustomerInfo info){
		baseDao.insert(info);		
	}
	/**
	 * 更新
	 * @param info
	 */
	public void update(CustomerInfo info){
		baseDao.updateById(info);			
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CustomerInfo info) {
		return baseDao.count(info);
	}
}
