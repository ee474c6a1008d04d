/*
 * Implements IPayDetailOKHistoryBo by forwarding the paged and summary queries to an injected
 * IPayDetailOKHistoryDao, which must be set through its setter before either query runs.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.dao.IPayDetailOKHistoryDao;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;

public class PayDetailOKHistoryBoImpl extends BaseBo implements IPayDetailOKHistoryBo {

	private IPayDetailOKHistoryDao paydetailokhistoryDao;
			
	public IPayDetailOKHistoryDao getPaydetailokhistoryDao() {
		return paydetailokhistoryDao;
	}

	public void setPaydetailokhistoryDao(
			IPayDetailOKHistoryDao paydetailokhistoryDao) {
		this.paydetailokhistoryDao = paydetailokhistoryDao;
	}

	public Sheet<PayDetailOKHistory> queryPayDetailOKHistory(
			PayDetailOKHistory payDetailOKHistory, PagedFliper fliper) {
		return getPaydetailokhistoryDao().query(payDetailOKHistory, fliper);
	}

	/**
	 * Returns whatever single record the DAO's summary query produces for the given example, with
	 * no change at this layer.
	 */
	public PayDetailOKHistory queryPayDetailOKHistorySum(
			PayDetailOKHistory payDetailOKHistory) {
		return 	getPaydetailokhistoryDao().querySum(payDetailOKHistory);
	}

}
