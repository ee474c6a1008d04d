/*
 * Persists recharge records through the injected BaseDao and, on success, flags the related
 * payment order as recharged. Records are found by primary key seqId, by orderNo through an
 * example query, or by any example with paging.
 */
package com.cyvolio.niux.data.vipgame.bo.pay;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 充值记录。rechargeStatus："0"待充值，"3"充值成功。
 */
@Service
public class RechargeRecordBoImpl implements RechargeRecordBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public void update(RechargeRecord rr) {
		baseDao.updateById(rr);
	}

	@Override
	public void insert(RechargeRecord rr) {
		baseDao.insert(rr);
	}

	@Override
	public RechargeRecord find(Long seqId) {
		return baseDao.findById(RechargeRecord.class, seqId);
	}

	@Override
	public RechargeRecord find(String orderNo) {
		RechargeRecord query = new RechargeRecord();
		query.setOrderNo(orderNo);
		List<RechargeRecord> list = find(query, new Page());
		// When several records share an orderNo, the first row returned wins; a null or empty
		// result gives null.
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	@Override
	public int count(RechargeRecord rr) {
		return baseDao.count(rr);
	}

	@Override
	public List<RechargeRecord> find(RechargeRecord rr, Page page) {
		return baseDao.findByObject(RechargeRecord.class, rr, page);
	}

	/**
	 * 充值成功：保存充值记录，其支付订单的充值状态置为"3"
	 */
	@Override
	public void updateSuccessRechareg(RechargeRecord rechareg) {
		baseDao.updateById(rechareg);
		// A record without an orderNo skips the lookup, and an order that no longer exists is left
		// alone. The record itself is saved either way, with whatever status the caller set.
		PayOrder payOrder = rechareg.getOrderNo() == null ? null : baseDao.findById(PayOrder.class, rechareg.getOrderNo());
		if (payOrder != null) {
			payOrder.setRechargeStatus("3");
			baseDao.updateById(payOrder);
		}
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
