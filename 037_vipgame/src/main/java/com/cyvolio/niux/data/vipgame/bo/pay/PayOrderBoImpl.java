/*
 * Persists payment orders through the injected BaseDao and, when an order is paid, queues a
 * membership recharge for it. updateSuccessOrder links the order table to the recharge records
 * that RechargeRecordBoImpl later marks done by orderNo.
 */
package com.cyvolio.niux.data.vipgame.bo.pay;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 支付订单。orderStatus："0"下单，"2"支付失败，"3"支付成功；rechargeStatus："0"待充值，"3"已充值。
 */
@Service
public class PayOrderBoImpl implements PayOrderBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(PayOrder po) {
		baseDao.insert(po);
	}

	@Override
	public void update(PayOrder po) {
		baseDao.updateById(po);
	}

	@Override
	public int count(PayOrder po) {
		return baseDao.count(po);
	}

	@Override
	public List<PayOrder> find(PayOrder po, Page page) {
		return baseDao.findByObject(PayOrder.class, po, page);
	}

	@Override
	public PayOrder find(Long seqId) {
		throw new UnsupportedOperationException("find(Long)");
	}

	@Override
	public PayOrder findByOrderNo(String orderNo) {
		// The order number is the primary key passed to findById.
		return baseDao.findById(PayOrder.class, orderNo);
	}

	/**
	 * 支付成功：保存订单，并为订单插入一条待充值的白金会员充值记录（充值线程按 nextCallRechargeTime 取出充值）
	 */
	@Override
	public void updateSuccessOrder(PayOrder payOrder) {
		// The order is saved as passed; this method never sets orderStatus, so the caller sets it
		// first. Each call inserts one more recharge record.
		baseDao.updateById(payOrder);

		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		RechargeRecord rr = new RechargeRecord();
		rr.setRechargeNo(OrderNoUtil.getOrderNo());
		rr.setRechargeType("1");
		rr.setRechargeStatus("0");
		// A due time of now makes the record eligible on the next recharge pass; rechargeTime and
		// remark start as empty strings and failNum at zero.
		rr.setNextCallRechargeTime(now);
		rr.setRechargeTime("");
		rr.setFailNum(0);
		rr.setRemark("");
		rr.setUserId(payOrder.getUserId());
		rr.setPayId(payId(payOrder.getPayType()));
		rr.setProductName(payOrder.getProductName());
		rr.setOrderNo(payOrder.getOrderNo());
		rr.setRechargeNum(payOrder.getProductNum());
		baseDao.insert(rr);
	}

	/**
	 * 支付方式对应的会员开通渠道：E2 为16，A1 为1，其他为4
	 */
	private static String payId(String payType) {
		// A null or unknown payType falls through to "4", since equals is called on the literals.
		if ("E2".equals(payType)) {
			return "16";
		} else if ("A1".equals(payType)) {
			return "1";
		}
		return "4";
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
