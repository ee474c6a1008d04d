/*
 * Reads and adds visit records with methods inherited from BaseDaoImpl, fetching by primary key
 * seqid and inserting new rows. Updating a visit and confirming one both throw
 * UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerVisit;

/**
 * customervisit 的 DAO；按主键取、添加回访记录走单表操作，改状态和回访确认没有调用方
 */
public class CustomerVisitDaoImpl extends BaseDaoImpl implements CustomerVisitDao {

	@Override
	public CustomerVisit getCustomerVisit(Long seqid) {
		return findById(CustomerVisit.class, seqid);
	}

	@Override
	public void addNewVisitRecord(CustomerVisit customerVisit) {
		insert(customerVisit);
	}

	@Override
	public void updateCustomerVisit(CustomerVisit customerVisit) {
		throw new UnsupportedOperationException("CustomerVisitDao.updateCustomerVisit");
	}

	@Override
	public void visitConfirm(CustomerVisit customerVisit) {
		throw new UnsupportedOperationException("CustomerVisitDao.visitConfirm");
	}
}
