package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerVisit;

/**
 * Visit records are added, marked edited, then confirmed against the previous visit's status.
 */
public interface CustomerVisitDao extends BaseDao {
	
	/**
	 * 获取某条回访记录
	 * @param seqid
	 * @return
	 */
	public CustomerVisit getCustomerVisit(Long seqid);
	
	/**
	 * 添加回访记录
	 * @param customerVisit
	 */
	public void addNewVisitRecord(CustomerVisit customerVisit);
	/**
	 *  更改状态为编辑完成
	 * @param customerVisit
	 */
	public void updateCustomerVisit(CustomerVisit customerVisit);
	/**
	 * 客户回访确认， 确认上条回访的状态，添加到数据中
	 * @param customerVisit
	 */
	public void visitConfirm(CustomerVisit customerVisit);
	
	

}
