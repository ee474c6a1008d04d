/*
 * Implements PayGatewayInfoBo by passing each call straight to an injected PayGatewayInfoDao, with
 * no checks or logic of its own. The DAO has to be set through setPayGatewayInfoDao before any
 * operation runs, because every method dereferences the field.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.cyvolio.niux.data.gateway.dao.PayGatewayInfoDao;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfo;

import java.util.List;

public class PayGatewayInfoBoImpl implements PayGatewayInfoBo {

	private PayGatewayInfoDao payGatewayInfoDao;

	/**
	 * @return the payGatewayInfoDao
	 */
	public PayGatewayInfoDao getPayGatewayInfoDao() {
		return payGatewayInfoDao;
	}

	/**
	 * @param payGatewayInfoDao
	 *            the payGatewayInfoDao to set
	 */
	public void setPayGatewayInfoDao(PayGatewayInfoDao payGatewayInfoDao) {
		this.payGatewayInfoDao = payGatewayInfoDao;
	}

	@Override
	public List<PayGatewayInfo> findPayGatewayInfo(PayGatewayInfo payGatewayInfo) {
		// The record acts as a query example; with PayGatewayInfoDaoImpl, this uses the
		// single-argument find, which supplies a freshly built Page.
		return payGatewayInfoDao.find(payGatewayInfo);
	}

	@Override
	public void insertPayGatewayInfo(PayGatewayInfo payGatewayInfo) {
		payGatewayInfoDao.insert(payGatewayInfo);

	}

	@Override
	public void deletePayGatewayInfo(PayGatewayInfo payGatewayInfo) {
		payGatewayInfoDao.delete(payGatewayInfo);
	}

	@Override
	public void updatePayGatewayInfo(PayGatewayInfo payGatewayInfo) {
		payGatewayInfoDao.update(payGatewayInfo);
	}

}
