/*
 * Declares the same contract as the PayGatewayInfo service, but for PayGatewayInfoOK records: a
 * Sheet query paged by a PagedFliper, a summary query, insert, update, and two single-record
 * lookups that take a record as their argument.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfoOK;

public interface IPayGatewayInfoOkBo {

	/**
	 * The argument record serves as the query condition, and the PagedFliper selects the page that
	 * comes back in the Sheet.
	 */
	public Sheet<PayGatewayInfoOK> queryPayGatewayInfoOK(PayGatewayInfoOK queryCondition, PagedFliper pagedFliper);

	public PayGatewayInfoOK queryPayGatewayInfoOKSum(PayGatewayInfoOK queryCondition);

	public void updatePayGatewayInfoOK(PayGatewayInfoOK payGatewayInfoOK);

	public void insertPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfoOK);

	public PayGatewayInfoOK findPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfoOK);

	public PayGatewayInfoOK findMaxPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfoOK);

}
