/*
 * Data access for payment passwords; find returns null when none is set.
 */
package com.cyvolio.niux.data.currency.dao;

import com.cyvolio.niux.data.currency.vo.PayPassword;

/**
 * 支付密码表 pay_password，每个用户一行
 */
public interface IPayPasswordDao {

	public PayPassword find(String userId);

	public void insert(PayPassword payPassword);

	public void update(PayPassword payPassword);
}
