/*
 * Serves PayDetailOK records by forwarding every CRUD, search and raw SQL call to the injected
 * BaseDao. Every daily statistic, such as sums, order counts, and voucher and gift totals, goes to
 * the injected IPayDetailOKDao. Both must be set before the methods that use them are called. The
 * statistic methods are public here but are not declared in PayDetailOkBo.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.dao.IPayDetailOKDao;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;

import java.util.List;

public class PayDetailOkBoImpl implements PayDetailOkBo {
 	
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	private IPayDetailOKDao payDetailOKDao;

	public void setPayDetailOKDao(IPayDetailOKDao payDetailOKDao) {
		this.payDetailOKDao = payDetailOKDao;
	}

	public List<PayDetailOK> findPayDetailOk(PayDetailOK payDetailOk, Page page) {
		return baseDao.findByObject(PayDetailOK.class, payDetailOk, page);
	}

	public int count(PayDetailOK payDetailOk) {
		return baseDao.count(payDetailOk);
	}
	
	public void update(PayDetailOK payDetailOk) {
		baseDao.updateById(payDetailOk);
	}

	public void insert(PayDetailOK payDetailOk) {
		baseDao.insert(payDetailOk);
	}

	/**
	 * Deletes by primary key, using seqId as the PayDetailOK id.
	 */
	public void delete(Long seqId) {
		baseDao.deleteById(PayDetailOK.class, seqId);
	}

	/**
	 * presql and para pass to BaseDao.execute unchanged, so the list order must follow the ?
	 * placeholders.
	 */
	public void execute(String presql, List<Object> para) {
		baseDao.execute(presql, para);
	}

	/**
	 * Maps each row of the raw sql to the given class through findBySql; no parameters are bound.
	 */
	public List executeQuery(Class<?> clazz, String sql) {
		return baseDao.findBySql(clazz, sql);
	}

	public double queryDaySumAllAmt(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDaySumAllAmt(payDetailOK);
	}

	public int queryDayIncomeOrderNums(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDayIncomeOrderNums(payDetailOK);
	}

	public int queryDayTestOrderNums(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDayTestOrderNums(payDetailOK);
	}

	public double queryDaySumIncomeAmt(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDaySumIncomeAmt(payDetailOK);
	}

	public double queryDaySumTestAmt(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDaySumTestAmt(payDetailOK);
	}

	public double queryDayVouchersMoney(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDayVouchersMoney(payDetailOK);
	}

	public double queryDaySumGiftAmt(PayDetailOK payDetailOK) {
		return payDetailOKDao.queryDaySumGiftAmt(payDetailOK);
	}

	

}
