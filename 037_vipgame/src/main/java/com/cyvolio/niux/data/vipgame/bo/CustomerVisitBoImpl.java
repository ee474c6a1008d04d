/*
 * Spring service that wraps each CustomerVisitDao call in its own transaction: lookup by uid,
 * adding a visit record, updating visit data and confirming a visit. It adds no logic of its own.
 * The DAO is field-injected through @Autowired, and a setter is also present for manual wiring.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.CustomerVisitDao;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerVisit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerVisitBoImpl implements CustomerVisitBo {
	@Autowired
	private CustomerVisitDao customerVisitDao;

	public void setCustomerVisitDao(CustomerVisitDao customerVisitDao) {
		this.customerVisitDao = customerVisitDao;
	}

	public CustomerVisitDao getCustomerVisitDao() {
		return customerVisitDao;
	}

	/**
	 * No readOnly flag is set, so this lookup also runs in a default read-write transaction.
	 */
	@Transactional
	public CustomerVisit getCustomerVisit(Long uid) {
		return customerVisitDao.getCustomerVisit(uid);
	}

	@Transactional
	public void addNewVisitRecord(CustomerVisit customerVisit) {
		customerVisitDao.addNewVisitRecord(customerVisit);
	}

	@Transactional
	public void updateCustomerVisit(CustomerVisit customerVisit) {
		customerVisitDao.updateCustomerVisit(customerVisit);
	}

	@Transactional
	public void visitConfirm(CustomerVisit customerVisit) {
		// Confirmation is delegated whole; any state change it makes happens in the DAO.
		customerVisitDao.visitConfirm(customerVisit);
	}
}
