/*
 * Business contract for PayDetailOKHistory records: a paged query returning a Sheet, and a summary
 * query returning one record.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;

public interface IPayDetailOKHistoryBo {
	public Sheet<PayDetailOKHistory> queryPayDetailOKHistory(PayDetailOKHistory payDetailOKHistory, PagedFliper fliper);
	
	public PayDetailOKHistory queryPayDetailOKHistorySum(PayDetailOKHistory payDetailOKHistory);
}
