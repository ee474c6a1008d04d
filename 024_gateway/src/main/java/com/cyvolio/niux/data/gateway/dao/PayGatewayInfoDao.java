/*
 * Declares persistence operations for PayGatewayInfo: insert, update, delete, and an example-based
 * find with or without a Page.
 */
package com.cyvolio.niux.data.gateway.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfo;

import java.util.List;

public interface PayGatewayInfoDao {

	public void insert(PayGatewayInfo payGatewayInfo);

	public void update(PayGatewayInfo payGatewayInfo);

	public void delete(PayGatewayInfo payGatewayInfo);

	public List<PayGatewayInfo> find(PayGatewayInfo payGatewayInfo);

	/**
	 * The Page argument lets a caller choose the paging; the one-argument overload leaves that to
	 * the implementation.
	 */
	public List<PayGatewayInfo> find(PayGatewayInfo payGatewayInfo, Page page);

}
