/*
 * Stores and loads Order rows through BaseDao. find treats the order number as the entity id and
 * returns whatever findById gives for it.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vip.vo.Order;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBoImpl implements OrderBo {

	@Autowired
	private BaseDao baseDao;
	@Override
	public void insert(Order order) {
		this.baseDao.insert(order);
	}

	@Override
	public Order find(String orderNo) {
		return this.baseDao.findById(Order.class, orderNo);
	}

}
