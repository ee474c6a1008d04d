/*
 * Persistence contract behind IPayDetailOKHistoryBo: a paged query over PayDetailOKHistory rows
 * and a summary query returning one record.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;

public interface IPayDetailOKHistoryDao {
	 public Sheet<PayDetailOKHistory> query(PayDetailOKHistory payDetailOKHistory, PagedFliper fliper);
	 
	 public PayDetailOKHistory querySum(PayDetailOKHistory payDetailOKHistory);
}
