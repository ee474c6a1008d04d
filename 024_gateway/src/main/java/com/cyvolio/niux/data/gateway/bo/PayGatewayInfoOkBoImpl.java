/*
 * Implements PayGatewayInfoOkBo on top of an injected PayGatewayInfoOkDao, which must be set
 * through setPayGatewayInfoOkDao before use. Most methods forward unchanged to the DAO.
 * findByOrderId is the one exception: it turns an order id into a query example and reduces the
 * resulting list to a single record.
 */
package com.cyvolio.niux.data.gateway.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.dao.PayGatewayInfoOkDao;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfoOK;

import java.util.List;

public class PayGatewayInfoOkBoImpl implements PayGatewayInfoOkBo {

	private PayGatewayInfoOkDao payGatewayInfoOkDao;

	/**
	 * @return the payGatewayInfoOkDao
	 */
	public PayGatewayInfoOkDao getPayGatewayInfoOkDao() {
		return payGatewayInfoOkDao;
	}

	/**
	 * @param payGatewayInfoOkDao
	 *            the payGatewayInfoOkDao to set
	 */
	public void setPayGatewayInfoOkDao(PayGatewayInfoOkDao payGatewayInfoOkDao) {
		this.payGatewayInfoOkDao = payGatewayInfoOkDao;
	}

	@Override
	public List<PayGatewayInfoOK> findPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo) {
		return payGatewayInfoOkDao.find(payGatewayInfo);
	}

	@Override
	public void insertPayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo) {
		payGatewayInfoOkDao.insert(payGatewayInfo);

	}

	@Override
	public void deletePayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo) {
		payGatewayInfoOkDao.delete(payGatewayInfo);
	}

	@Override
	public void updatePayGatewayInfoOK(PayGatewayInfoOK payGatewayInfo) {
		payGatewayInfoOkDao.update(payGatewayInfo);
	}

	@Override
	public PayGatewayInfoOK findByOrderId(String orderid) {
		PayGatewayInfoOK payGatewayInfo=new PayGatewayInfoOK();
		payGatewayInfo.setOrderid(orderid);
		List<PayGatewayInfoOK> list=payGatewayInfoOkDao.find(payGatewayInfo);
		// The null check together with the size check makes both a null list and an empty list
		// return null, so callers must test the result before using it.
		if(list!=null&&list.size()>0){
			return list.get(0);
		}else{
			return null;
		}
	}

	@Override
	public List<PayGatewayInfoOK> findPayGatewayInfoOK(
			PayGatewayInfoOK payGatewayInfo, Page page) {
		return payGatewayInfoOkDao.find(payGatewayInfo, page);
	}
}
