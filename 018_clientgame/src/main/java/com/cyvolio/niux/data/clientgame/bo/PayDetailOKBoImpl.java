/*
 * Implements IPayDetailOKBo with no logic of its own: each method forwards its argument unchanged
 * to the matching IPayDetailOKDao method and returns that result.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.dao.IPayDetailOKDao;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;

public class PayDetailOKBoImpl extends BaseBo implements IPayDetailOKBo {

	private IPayDetailOKDao paydetailokDao;
	
	public Sheet<PayDetailOK> queryPayDetailOK(PayDetailOK payDetailOK,
			PagedFliper fliper) {
		return getPaydetailokDao().query(payDetailOK, fliper);
	}

	public IPayDetailOKDao getPaydetailokDao() {
		return paydetailokDao;
	}

	/**
	 * Sets the DAO that every method reaches through getPaydetailokDao; until it is set, each call
	 * throws NullPointerException.
	 */
	public void setPaydetailokDao(IPayDetailOKDao paydetailokDao) {
		this.paydetailokDao = paydetailokDao;
	}

	public PayDetailOK queryPayDetailOKSum(PayDetailOK payDetailOK) {
		return getPaydetailokDao().querySum(payDetailOK);
	}

	public void updatePayDetailOK(PayDetailOK payDetailOK) {
		getPaydetailokDao().update(payDetailOK);
	}

	public PayDetailOK findPayDetailOK(PayDetailOK payDetailOK) {
		return getPaydetailokDao().find(payDetailOK);
	}

	public void insertPayDetailOK(PayDetailOK payDetailOK) {
		getPaydetailokDao().insert(payDetailOK);
	}


	/**
	 * The rule for choosing the maximum record lies wholly in the DAO call; this layer adds no
	 * filtering.
	 */
	public PayDetailOK findMaxPayDetailOK(PayDetailOK payDetailOK) {
		return getPaydetailokDao().findMaxPayDetailOK(payDetailOK);
	}

}
