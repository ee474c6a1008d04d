/*
 * Declares list-based find, insert, delete and update for PayGatewayInfo, where each call takes
 * the record itself as its argument.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.cyvolio.niux.data.gateway.vo.PayGatewayInfo;

import java.util.List;

public interface PayGatewayInfoBo {

	List<PayGatewayInfo> findPayGatewayInfo(PayGatewayInfo payGatewayInfo);

	void insertPayGatewayInfo(PayGatewayInfo payGatewayInfo);

	void deletePayGatewayInfo(PayGatewayInfo payGatewayInfo);

	void updatePayGatewayInfo(PayGatewayInfo payGatewayInfo);

}
