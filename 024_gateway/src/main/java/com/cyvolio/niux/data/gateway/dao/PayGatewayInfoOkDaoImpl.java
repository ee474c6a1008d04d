/*
 * Adapts the generic BaseDao to PayGatewayInfoOK in the same way as the PayGatewayInfo DAO. It
 * maps insert to insert, update to updateById, delete to deleteById keyed by seqId, and both finds
 * to findByObject using the class and the example record. The BaseDao must be set through
 * setBaseDao before any call.
 */
package com.cyvolio.niux.data.gateway.dao;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfoOK;

import java.util.List;

public class PayGatewayInfoOkDaoImpl implements PayGatewayInfoOkDao {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(PayGatewayInfoOK payGatewayInfoOK) {
		baseDao.insert(payGatewayInfoOK);

	}

	@Override
	public void update(PayGatewayInfoOK payGatewayInfoOK) {
		baseDao.updateById(payGatewayInfoOK);

	}

	@Override
	public void delete(PayGatewayInfoOK payGatewayInfoOK) {
		// The row is chosen by seqId alone, so the record only needs that field set for deletion.
		baseDao.deleteById(PayGatewayInfoOK.class, payGatewayInfoOK.getSeqId());
	}

	@Override
	public List<PayGatewayInfoOK> find(PayGatewayInfoOK payGatewayInfoOK) {
		// A default Page is built here so that findByObject gets a Page argument;
		// PayGatewayInfoOkBoImpl.findByOrderId relies on this overload.
		Page page = new Page();
		return baseDao.findByObject(PayGatewayInfoOK.class, payGatewayInfoOK, page);
	}

	@Override
	public List<PayGatewayInfoOK> find(PayGatewayInfoOK payGatewayInfoOk, Page page) {
		return baseDao.findByObject(PayGatewayInfoOK.class, payGatewayInfoOk, page);
	}
}
