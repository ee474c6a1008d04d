/*
 * Declares one operation that stores a new customer phone and changes that customer's level with
 * it.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.customer.CustomerPhone;

public interface CustomerPhoneBo {

	/**
	 * 添加新的手机，同时更新客户信息
	 * @param phone
	 */
	public void addNewPhoneAndUpdateLevel(CustomerPhone phone);
}
