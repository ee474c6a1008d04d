/*
 * Spring service that passes the phone-and-level call to CustomerPhoneDao inside one transaction,
 * so the DAO's writes commit or roll back together.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dao.CustomerPhoneDao;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerPhone;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerPhoneBoImpl implements CustomerPhoneBo {

	@Autowired
	private CustomerPhoneDao customerPhoneDao;


	public CustomerPhoneDao getCustomerPhoneDao() {
		return customerPhoneDao;
	}

	public void setCustomerPhoneDao(CustomerPhoneDao customerPhoneDao) {
		this.customerPhoneDao = customerPhoneDao;
	}

	/**
	 * The transaction applies only when the call comes through the Spring proxy; a call from
	 * inside this class would not start one.
	 */
	@Transactional
	public void addNewPhoneAndUpdateLevel(CustomerPhone phone) {
		customerPhoneDao.addNewPhoneAndUpdateLevel(phone);
	}
}
