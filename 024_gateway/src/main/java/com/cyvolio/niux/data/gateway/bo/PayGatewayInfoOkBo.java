/*
 * Declares the service contract for PayGatewayInfoOK records: example-based find with or without a
 * caller-supplied Page, insert, delete, update, and a lookup of one record by order id.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfoOK;

import java.util.List;

public interface PayGatewayInfoOkBo {

	List<PayGatewayInfoOK> findPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo);

	void insertPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo);

	void deletePayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo);

	void updatePayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo);
	
	public PayGatewayInfoOK findByOrderId(String orderid);
	
	/**
	 * This overload lets the caller pass its own Page instead of relying on the one the DAO
	 * builds.
	 */
	List<PayGatewayInfoOK> findPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo,Page page);

}
