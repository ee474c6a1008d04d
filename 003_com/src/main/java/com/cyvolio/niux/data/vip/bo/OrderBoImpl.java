/*
 * Stores and fetches Order records through BaseDao, looking an order up by passing its order
 * number as the id.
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
		baseDao.insert(order);
	}

	@Override
	public Order find(String orderNo) {
		return (Order) baseDao.findById(Order.class, orderNo);
	}
}
