/*
 * Inherits generic table access from BaseDaoImpl; adding a phone with a level change throws
 * UnsupportedOperationException whatever is passed.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerPhone;

/**
 * customerphone 的 DAO；单表增删改查用 BaseDaoImpl，加号码并更新客户等级没有调用方
 */
public class CustomerPhoneDaoImpl extends BaseDaoImpl implements CustomerPhoneDao {

	@Override
	public void addNewPhoneAndUpdateLevel(CustomerPhone customerPhone) {
		throw new UnsupportedOperationException("CustomerPhoneDao.addNewPhoneAndUpdateLevel");
	}
}
