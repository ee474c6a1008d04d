/*
 * Declares one write operation taking a CustomerPhone, on top of the generic operations inherited
 * from BaseDao.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerPhone;

public interface CustomerPhoneDao extends BaseDao {
	
	/**
	 * 添加新号码
	 * @param customerPhone
	 */
	public void addNewPhoneAndUpdateLevel(CustomerPhone customerPhone);

}
