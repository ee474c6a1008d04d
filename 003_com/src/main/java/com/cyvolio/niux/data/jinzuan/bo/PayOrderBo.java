/*
 * Declares pay order operations: creating orders through several flows keyed by a client key, and
 * adding, updating, inserting and cancelling orders. CodeCodeBoImpl.use inserts an order for a
 * redeemed code, then calls addPayOrder with both boolean flags false.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

import java.sql.SQLException;

public interface PayOrderBo {

	public void presentPayOrder(PayOrder order, String clientKey) throws XLRuntimeException, Exception;
	
	public void addPayOrder(PayOrder porder, boolean enableExceptionCard, boolean singleAdd) throws XLRuntimeException, Exception;
	
	public void update(PayOrder porder);
	
	public void insert(PayOrder porder) throws SQLException;
	
	public void cancelOrder(String orderId,long userId) throws XLRuntimeException,Exception;
	
	
	public void experiencePayOrder(PayOrder order, String clientKey) throws XLRuntimeException, Exception;
	
	 /**
	  * 调用多宝生成订单
	  */
	 public void duobaoPayOrder(PayOrder order, String clientKey) throws XLRuntimeException, Exception;
}
