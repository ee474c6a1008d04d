/*
 * Contract for storing an Order and loading one by its order number.
 */
package com.cyvolio.niux.data.vip.bo;

import com.cyvolio.niux.data.vip.vo.Order;

public interface OrderBo {
	public void insert(Order order);
	public Order find(String orderNo);
}
