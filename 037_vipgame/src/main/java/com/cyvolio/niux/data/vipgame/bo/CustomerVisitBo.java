package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.customer.CustomerVisit;

/**
 * Service for customer return-visit records, looked up by user UID.
 */
public interface CustomerVisitBo {
	/**
	 * 获得客户回访信息
	 *
	 * @param uid
	 *            用户UID
	 * @return 客户回访对象
	 */
	public CustomerVisit getCustomerVisit(Long uid);

	/**
	 * 添加新的回访记录
	 *
	 * @param customerVisit
	 */
	public void addNewVisitRecord(CustomerVisit customerVisit);

	/**
	 * 更新客户信息
	 *
	 * @param customerVisit
	 */
	public void updateCustomerVisit(CustomerVisit customerVisit);

	/**
	 * 确认回访
	 *
	 * @param customerVisit
	 */
	public void visitConfirm(CustomerVisit customerVisit);
}
