/*
 * Adapts the generic BaseDao to PayGatewayInfo. It maps insert to insert, update to updateById,
 * delete to deleteById keyed by seqId, and both finds to findByObject with the entity class and
 * the argument as example. The BaseDao must be injected through setBaseDao before use.
 */
package com.cyvolio.niux.data.gateway.dao;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.gateway.vo.PayGatewayInfo;

import java.util.List;

public class PayGatewayInfoDaoImpl implements PayGatewayInfoDao {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(PayGatewayInfo payGatewayInfoOK) {
		baseDao.insert(payGatewayInfoOK);

	}

	@Override
	public void update(PayGatewayInfo payGatewayInfoOK) {
		baseDao.updateById(payGatewayInfoOK);

	}

	@Override
	public void delete(PayGatewayInfo payGatewayInfoOK) {
		// Only the seqId of the argument matters here; every other field of the passed record is
		// ignored when the row is chosen.
		baseDao.deleteById(PayGatewayInfo.class, payGatewayInfoOK
				.getSeqId());
	}

	@Override
	public List<PayGatewayInfo> find(PayGatewayInfo payGatewayInfoOK) {
		// A new Page with its default settings is supplied, because findByObject always requires
		// one.
		Page page = new Page();
		return baseDao.findByObject(PayGatewayInfo.class, payGatewayInfoOK, page);
	}

	@Override
	public List<PayGatewayInfo> find(PayGatewayInfo payGatewayInfo, Page page) {
		return baseDao.findByObject(PayGatewayInfo.class, payGatewayInfo, page);
	}
}
