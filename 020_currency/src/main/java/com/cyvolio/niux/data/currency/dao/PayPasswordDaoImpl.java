/*
 * Reads, inserts and updates the pay_password row for a user.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.currency.vo.PayPassword;

import java.util.Arrays;
import java.util.List;

public class PayPasswordDaoImpl extends BaseDaoImpl implements IPayPasswordDao {

	@Override
	public PayPassword find(String userId) {
		List<PayPassword> list = findBySql(PayPassword.class, "select * from pay_password where userId=?", Arrays.<Object> asList(userId));
		// Returns null when no password has been set.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void insert(PayPassword payPassword) {
		super.insert(payPassword);
	}

	@Override
	public void update(PayPassword payPassword) {
		// Updates the row by primary key.
		updateById(payPassword);
	}
}
