/*
 * Declares payment order operations: insert, update, count and paged search by example object,
 * lookup by sequence id or order number, and an update that marks an order as successful.
 */
package com.cyvolio.niux.data.vipgame.bo.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;

import java.util.List;

public interface PayOrderBo {

	public void insert(PayOrder po);
	
	public void update(PayOrder po);
	
	public int count(PayOrder po);
	
	public List<PayOrder> find(PayOrder po,Page page);

	public PayOrder find(Long seqId);

	public PayOrder findByOrderNo(String orderNo);


	public void updateSuccessOrder(PayOrder payOrder);
}
