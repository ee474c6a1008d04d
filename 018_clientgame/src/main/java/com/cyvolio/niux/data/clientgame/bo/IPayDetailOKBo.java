/*
 * Business contract for PayDetailOK records: paged query, summary query returning a single record,
 * find, find-max, insert and update, each taking an example or target record.
 */
package com.cyvolio.niux.data.clientgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;

public interface IPayDetailOKBo {
	public Sheet<PayDetailOK> queryPayDetailOK(PayDetailOK payDetailOK, PagedFliper fliper);
	
	public PayDetailOK queryPayDetailOKSum(PayDetailOK payDetailOK);
	
	public void updatePayDetailOK(PayDetailOK payDetailOK);

	public void insertPayDetailOK(PayDetailOK payDetailOK);

	public PayDetailOK findPayDetailOK(PayDetailOK payDetailOK);
	
	public PayDetailOK findMaxPayDetailOK(PayDetailOK payDetailOK);
}
