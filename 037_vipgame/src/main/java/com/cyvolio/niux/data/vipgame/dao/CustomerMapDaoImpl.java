/*
 * Inherits generic table access from BaseDaoImpl; the uid lookup throws
 * UnsupportedOperationException on every call.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.customer.CustomerMap;

/**
 * customermap 的 DAO；按 uid 查映射没有调用方，customermap 也没有 uid 列
 */
public class CustomerMapDaoImpl extends BaseDaoImpl implements CustomerMapDao {

	@Override
	public CustomerMap queryMYCustomerByUid(String uid) {
		throw new UnsupportedOperationException("CustomerMapDao.queryMYCustomerByUid");
	}
}
