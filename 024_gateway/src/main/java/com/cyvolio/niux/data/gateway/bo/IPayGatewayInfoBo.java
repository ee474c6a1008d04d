/*
 * Declares the service contract for PayGatewayInfo records: a paged query that returns a Sheet for
 * a PagedFliper, a summary query that returns one PayGatewayInfo, insert, update, and two
 * single-record lookups that take a record as their argument.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfo;

public interface IPayGatewayInfoBo {

	public Sheet<PayGatewayInfo> queryPayGatewayInfo(PayGatewayInfo queryCondition, PagedFliper pagedFliper);

	public PayGatewayInfo queryPayGatewayInfoSum(PayGatewayInfo queryCondition);

	public void updatePayGatewayInfo(PayGatewayInfo payGatewayInfo);

	public void insertPayGatewayInfo(PayGatewayInfo payGatewayInfo);

	public PayGatewayInfo findPayGatewayInfo(PayGatewayInfo payGatewayInfo);

	public PayGatewayInfo findMaxPayGatewayInfo(PayGatewayInfo payGatewayInfo);

}
