/*
 * Declares persistence operations for PayGatewayInfoOK: insert, update, delete, and an
 * example-based find with or without a caller-supplied Page.
 */
package com.cyvolio.niux.data.gateway.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfoOK;

import java.util.List;

public interface PayGatewayInfoOkDao {

	public void insert(PayGatewayInfoOK payGatewayInfoOK);

	public void update(PayGatewayInfoOK payGatewayInfoOK);

	public void delete(PayGatewayInfoOK payGatewayInfoOK);

	public List<PayGatewayInfoOK> find(PayGatewayInfoOK payGatewayInfoOK);

	public List<PayGatewayInfoOK> find(PayGatewayInfoOK payGatewayInfo,Page page);

}
