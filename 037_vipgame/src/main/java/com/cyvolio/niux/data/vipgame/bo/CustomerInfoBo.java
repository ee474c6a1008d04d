package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;

import java.util.List;

/**
 * Business operations for customer information records.
 */
public interface CustomerInfoBo {
	
	/**
	 * 分页查询
	 * @param customerInfo 查询条件
	 * @param page 分页信息
	 * @return List
	 */
	public List<CustomerInfo> find(CustomerInfo customerInfo, Page page);
	
	/**
	 * 插入一条客户信息
	 * @param customerInfo 客户信息
	 */
	public void insert(CustomerInfo customerInfo);
	
	/**
	 * 统计客户信息记录数
	 * @param customerInfo 查询条件
	 * @return int
	 */
	public int count(CustomerInfo customerInfo);
	
	/**
	 * 修改客户信息
	 * @param customerInfo 客户信息
	 */
	public void update(CustomerInfo customerInfo);
	
	/**
     * 根据seqId查询
     * @param id seqId
     * @return CustomerInfo
     */
	public CustomerInfo findById(long id);
	
}
